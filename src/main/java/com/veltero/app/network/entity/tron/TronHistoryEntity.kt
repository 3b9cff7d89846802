/*
 * One transaction in a Tron history response. txID, ret and rawData have defaults, while
 * blockTimestamp, read from block_timestamp, has none.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

@Keep data class TronHistoryEntity constructor(
    val txID: String = "",
    @JsonProperty("block_timestamp") val blockTimestamp: Long,
    val ret: List<TronHistoryRet> = listOf(),
    @JsonProperty("raw_data") val rawData: TronHistoryRawData? = null,
): BaseNetworkEntity()
