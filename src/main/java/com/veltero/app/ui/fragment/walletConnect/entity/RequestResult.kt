/*
 * Models the outcome of a WalletConnect request as a sealed type that Jackson can serialize. A
 * Connection pairs the request entity with a value that is null when the request was declined. A
 * Proposal carries the pairing topic, the proposer's public key, and an optional wallet id and
 * key.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Jackson writes and reads a "type" property holding "Connection" or "Proposal" to pick the
 * subclass. Unknown JSON fields are ignored instead of failing the read.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = RequestResult.Connection::class, name = "Connection"),
    JsonSubTypes.Type(value = RequestResult.Proposal::class, name = "Proposal")
)
sealed class RequestResult {
    @Keep
    @JsonTypeName("Connection")
    data class Connection(
        val data: RequestConnectionEntity,
        val value: String?,
    ) : RequestResult() {
        /**
         * The sign dialog's decision: a confirmed request carries a value, a declined one none.
         */
        constructor(data: RequestConnectionEntity, confirmed: Boolean) : this(data, if (confirmed) "true" else null)
    }

    /**
     * The fields match the parameters of WalletConnectProposalHolder.setProposal, in the same
     * order.
     */
    @Keep
    @JsonTypeName("Proposal")
    data class Proposal(
        val topic: String,
        val proposerPublicKey: String,
        val walletId: Long?,
        val walletPublicKey: String?,
    ) : RequestResult()
}
