package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * Per-token settings of the pay service: unstakeLimitMin is the smallest balance, in wei, that is
 * staked.
 */
@Keep
data class PayTokenFeaturesEntity(
    val unstakeLimitMin: BigInteger? = null
) : BaseNetworkEntity()
