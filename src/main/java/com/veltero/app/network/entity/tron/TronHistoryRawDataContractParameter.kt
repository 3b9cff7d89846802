/*
 * Wraps the value object of a Tron history contract's parameter.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep data class TronHistoryRawDataContractParameter constructor(
    val value: TronHistoryRawDataContractParameterValue,
): BaseNetworkEntity()
