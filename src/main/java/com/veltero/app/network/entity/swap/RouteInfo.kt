/*
 * One swap hop: pool key, label, input and output mints, amounts and fee, all carried as strings.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class RouteInfo(
    val ammKey: String,
    val label: String,
    val inputMint: String,
    val outputMint: String,
    val inAmount: String,
    val outAmount: String,
    val feeAmount: String,
    val feeMint: String,
) : BaseNetworkEntity()
