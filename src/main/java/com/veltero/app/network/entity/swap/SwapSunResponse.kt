/*
 * Carries a swap quote with both tokens, their amounts, the price impact and a transaction;
 * convert passes every field unchanged into a SwapSunEntity so callers can work with that type
 * instead of the network response.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal
import java.math.BigInteger

data class SwapSunResponse(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val priceImpact: BigDecimal,
    val tx: SunSwapTx,
) : BaseNetworkEntity() {
    fun convert(): SwapSunEntity {
        return SwapSunEntity(
            fromToken = fromToken,
            toToken = toToken,
            fromTokenAmount = fromTokenAmount,
            toTokenAmount = toTokenAmount,
            priceImpact = priceImpact,
            tx = tx
        )
    }
}
