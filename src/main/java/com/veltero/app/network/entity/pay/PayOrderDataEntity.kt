/*
 * Holds one order together with its merchant, as a BaseNetworkEntity subtype.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@androidx.annotation.Keep
data class PayOrderDataEntity constructor(
    val order: PayOrderEntity,
    val merchant: MerchantBaseEntity,
    ) : BaseNetworkEntity()
