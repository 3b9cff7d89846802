/*
 * One contract in a Tron history entry: its type string and its parameter.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep data class TronHistoryRawDataContract constructor(
    val parameter: TronHistoryRawDataContractParameter,
    val type: String,
): BaseNetworkEntity()
