/*
 * Describes one token by its symbol, name, address, decimals and logo URI.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SunSwapToken(
    val symbol: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val logoURI: String
) : BaseNetworkEntity()
