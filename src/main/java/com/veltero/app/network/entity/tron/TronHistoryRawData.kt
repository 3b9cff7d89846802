/*
 * Raw data part of a Tron history entry, holding its list of contracts.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep data class TronHistoryRawData constructor(
    val contract: List<TronHistoryRawDataContract>,
): BaseNetworkEntity()
