/*
 * Gathers merchant settings for Jackson serialization, where only the main wallet is required.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * NON_NULL makes Jackson leave out every null field rather than writing it as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class MerchantCreateEntity(
    val mainWallet: String,
    val company: String?,
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val reserveWallet: String?,
    val notifyUrl: String?,
    val telegram: String?,
    val email: String?,
    val emailNotifyEnabled: Boolean?
)
