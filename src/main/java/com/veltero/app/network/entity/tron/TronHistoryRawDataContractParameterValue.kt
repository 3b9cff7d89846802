/*
 * Fields of a Tron contract's parameter value, with snake_case JSON keys mapped by JsonProperty.
 * Only ownerAddress is non-null, so any of the others may be null.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

@Keep data class TronHistoryRawDataContractParameterValue constructor(
    @JsonProperty("owner_address") val ownerAddress: String,
    @JsonProperty("contract_address") val contractAddress: String?,
    @JsonProperty("call_value") val callValue: String?,
    @JsonProperty("to_address") val toAddress: String?,
    val amount: Long?,
): BaseNetworkEntity()
