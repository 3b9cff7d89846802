/*
 * Result entry of a Tron history transaction: contractRet may be null, while fee is a non-null
 * Long.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep data class TronHistoryRet constructor(
    val contractRet: String?,
    val fee: Long,
): BaseNetworkEntity()
