/*
 * Holds a swap quote response (output amount, both tokens, transaction) and turns it into a
 * Swap1InchEntity once the caller supplies the input amount.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

data class Swap1InchResponse (
    val toAmount: BigInteger,
    val fromToken: SwapTokenEntity,
    val toToken: SwapTokenEntity,
    val tx: TxEntity
) : BaseNetworkEntity() {
    /**
     * The response has no input amount, so amountWei becomes fromTokenAmount while toAmount
     * becomes toTokenAmount.
     */
    fun convert(
        amountWei: BigInteger
    ) = Swap1InchEntity(
        fromToken = fromToken,
        toToken = toToken,
        fromTokenAmount = amountWei,
        toTokenAmount = toAmount,
        tx = tx,
    )
}
