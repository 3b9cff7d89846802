/*
 * Request body returning a quote together with the user's public key.
 */
package com.veltero.app.network.entity.swap

data class SolSwapData(
    val quoteResponse: SwapSolEntity,
    val userPublicKey: String,
)
