/*
 * Exposes the quote's token amounts and transaction fields through SwapObject's properties,
 * reading them on each access instead of storing copies.
 */
package com.veltero.app.network.entity.swap

import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigInteger

data class Swap1InchEntity(
    val fromToken: SwapTokenEntity,
    val toToken: SwapTokenEntity,
    val fromTokenAmount: BigInteger,
    val toTokenAmount: BigInteger,
    val tx: TxEntity,
) : SwapObject() {

    override val fromAmount: BigInteger
        @JsonIgnore
        get() = fromTokenAmount

    override val to: String
        @JsonIgnore
        get() = tx.to

    override val toAmount: BigInteger
        @JsonIgnore
        get() = toTokenAmount

    override val txValue: BigInteger
        get() = tx.value

}
