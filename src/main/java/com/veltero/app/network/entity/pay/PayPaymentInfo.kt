/*
 * Carries a payment's source network and token ids, uuid, recipient, deadline and total as
 * strings, plus a direct flag.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayPaymentInfo(
    val sourceNetworkId: String,
    val sourceTokenId: String,
    val uuid: String,
    val paymentTo: String,
    val deadline: String,
    val total: String,
    val direct: Boolean
) : BaseNetworkEntity()
