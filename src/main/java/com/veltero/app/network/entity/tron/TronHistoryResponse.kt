/*
 * Top-level Tron history response, with its entries held in data.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep data class TronHistoryResponse constructor(
    val data: List<TronHistoryEntity>
): BaseNetworkEntity()
