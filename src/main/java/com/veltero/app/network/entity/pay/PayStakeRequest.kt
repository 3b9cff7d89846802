package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * Stakes amount (in wei) of token from the user's pay address on the network at networkAddress.
 */
@Keep
data class PayStakeRequest(
    val networkAddress: String,
    val token: String,
    val amount: String
) : BaseNetworkEntity()
