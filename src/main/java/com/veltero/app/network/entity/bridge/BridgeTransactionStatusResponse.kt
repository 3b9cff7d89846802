/*
 * Maps a bridge transaction status reply onto a Kotlin data class. Jackson's @JsonProperty ties
 * short JSON keys such as _id, sourceNId, sender and confirmations to longer property names.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * targetHash, sourceId and bonus are the only nullable properties here; amount and fee stay
 * strings, unlike the numeric types used in BridgeTokenRoutes.
 */
data class BridgeTransactionStatusResponse(
    @JsonProperty("_id") val id: String,
    @JsonProperty("sourceNId") val sourceNetworkId: Int,
    @JsonProperty("targetNId") val targetNetworkId: Int,
    val sourceHash: String,
    val targetHash: String?,
    @JsonProperty("sender") val senderAddress: String,
    @JsonProperty("recipient") val recipientAddress: String,
    val sourceId: String?,
    val amount: String,
    val bonus: Boolean?,
    val status: Status,
    @JsonProperty("confirmations") val confirmationsCompleted: Int,
    val fee: String,
    val logs: List<String>,
    val config: Config
) : BaseNetworkEntity()
