/*
 * Describes one swap token by address, symbol, name, decimal count and optional logo; @Keep keeps
 * shrinking from removing it.
 */
package com.veltero.app.network.entity.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class SwapSolanaTokenResponse(
    val address: String,
    val logoURI: String?,
    val name: String,
    val decimals: Int,
    val symbol: String
) : BaseNetworkEntity()
