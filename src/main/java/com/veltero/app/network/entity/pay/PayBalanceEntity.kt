package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * One token balance, in wei, of the user's pay address on a network.
 */
@Keep
data class PayBalanceEntity(
    val token: String,
    val amount: BigInteger
) : BaseNetworkEntity() {
    /**
     * The amount when this entry is for the token code, zero otherwise.
     */
    operator fun get(code: String): BigInteger = if (token == code) amount else BigInteger.ZERO
}
