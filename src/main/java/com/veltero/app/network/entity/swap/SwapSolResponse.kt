/*
 * Holds a swap quote read from the network, with token mints and amounts kept as strings and an
 * integer slippage, and maps it onto a SwapSolEntity.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapSolResponse(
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
    val routePlan: List<RoutePlan>
) : BaseNetworkEntity() {

    /**
     * Passes all twelve properties through by name, so a field added to this response also has to
     * be added to SwapSolEntity and to this call.
     */
    fun convert(): SwapSolEntity {
        return SwapSolEntity(
            inputMint = inputMint,
            inAmount = inAmount,
            outputMint = outputMint,
            outAmount = outAmount,
            otherAmountThreshold = otherAmountThreshold,
            swapMode = swapMode,
            slippageBps = slippageBps,
            platformFee = platformFee,
            priceImpactPct = priceImpactPct,
            contextSlot = contextSlot,
            timeTaken = timeTaken,
            routePlan = routePlan
        )
    }
}
