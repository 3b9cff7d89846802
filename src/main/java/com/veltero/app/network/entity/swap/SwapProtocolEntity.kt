/*
 * Describes one protocol step of a swap route: its name, its part as a string, and the source and
 * destination token addresses.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapProtocolEntity(
    val name: String,
    val part: String,
    val fromTokenAddress: String,
    val toTokenAddress: String
) : BaseNetworkEntity()
