/*
 * One source network and token id pair that a PayTokenEntity accepts as payment; both ids are
 * required.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PaymentSourcesEntity(
    val sourceNetworkId: String,
    val sourceTokenId: String
)
    : BaseNetworkEntity()
