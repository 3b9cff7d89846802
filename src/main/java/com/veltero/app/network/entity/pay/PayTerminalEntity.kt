/*
 * Describes a payment terminal: its merchant, a blocked flag, and optional target network and
 * token ids.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PayTerminalEntity(
    @JsonProperty("_id")
    val id: String,
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val merchantId: String,
    val isBlocked: Boolean
) : BaseNetworkEntity()
