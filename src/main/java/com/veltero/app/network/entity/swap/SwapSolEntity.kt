/*
 * Models a swap quote whose amounts and mints arrive as strings and exposes them through
 * SwapObject's BigInteger view. Every override is JsonIgnore, so serialization writes only the raw
 * constructor fields.
 */
package com.veltero.app.network.entity.swap

import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigInteger

class SwapSolEntity(
    val inputMint: String,
    val inAmount: String,
    val outputMint: String,
    val outAmount: String,
    val otherAmountThreshold: String?,
    val swapMode: String?,
    val slippageBps: Int,
    val platformFee: Int?,
    val priceImpactPct: String?,
    val contextSlot: Int?,
    val timeTaken: Double?,
    val routePlan: List<RoutePlan>,
) : SwapObject() {
    /**
     * Parsed again on each read, and a non-decimal inAmount throws NumberFormatException.
     */
    @get:JsonIgnore
    override val fromAmount: BigInteger get() = BigInteger(inAmount)

    @get:JsonIgnore
    override val toAmount: BigInteger get() = BigInteger(outAmount)

    @get:JsonIgnore
    override val to: String get() = outputMint

    /**
     * The transaction value is the input amount itself.
     */
    @get:JsonIgnore
    override val txValue: BigInteger get() = fromAmount
}
