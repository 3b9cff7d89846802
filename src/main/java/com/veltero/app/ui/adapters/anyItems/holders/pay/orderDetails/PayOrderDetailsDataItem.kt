/*
 * Wraps one order data entry as an order-details list item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayOrderData

@Keep
data class PayOrderDetailsDataItem(
    val item: PayOrderData
)
