/*
 * Holds a contract call's from, to, value, parameter, contract address and selector as strings.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SunSwapTx(
    val from: String,
    val to: String,
    val value: String,
    val parameter: String,
    val contractAddress: String,
    val selector: String
) : BaseNetworkEntity()
