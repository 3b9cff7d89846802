/*
 * Network token description whose decimals stay as text, unlike the Int in SwapTokenEntity.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapTokenData(
    val symbol: String,
    val name: String,
    val address: String,
    val decimals: String,
    val logoURI: String? = null
) : BaseNetworkEntity()
