/*
 * Adapts a SunSwap quote to SwapObject by reading its amounts and destination from the quote's own
 * fields; @JsonIgnore keeps those getters out of Jackson output.
 */
package com.veltero.app.network.entity.swap

import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import java.math.BigInteger

data class SwapSunEntity(
    val fromToken: SunSwapToken,
    val toToken: SunSwapToken,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val priceImpact: BigDecimal,
    val tx: SunSwapTx
) : SwapObject() {

    @get:JsonIgnore
    override val fromAmount: BigInteger
        get() = fromTokenAmount

    @get:JsonIgnore
    override val toAmount: BigInteger
        get() = toTokenAmount

    override val txValue: BigInteger
        get() = fromTokenAmount

    @get:JsonIgnore
    override val to: String
        get() = tx.to
}
