package com.veltero.app.network.entity.pay

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MerchantEntity(
    @JsonProperty("_id")
    val id: String,
    val mainWallet: String,
    val reserveWallet: String?,
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val notifyUrl: String?,
    val company: String?,
    val email: String?,
    val emailNotifyEnabled: Boolean?,
    val telegram: String?,
    val logo: String?,
    val createdAt: String,
    val updatedAt: String,
    // The merchant category code; a merchant without one is not set up for payments yet.
    val mcc: String? = null,
    // The stake task still running for the merchant's balance, if any.
    val stakeTaskId: String? = null,
    // A locked merchant takes no orders; null counts as unlocked.
    val locked: Boolean? = null
) : BaseNetworkEntity() {
    // Reserve wallet shortened to its first and last six characters.
    @get:JsonIgnore
    val shortReserveWallet: String?
        get() = reserveWallet?.let { "${it.take(6)}...${it.takeLast(6)}" }
}
