/*
 * Order status wrapper for the order-details list, with a completion flag.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayStatus
import com.fasterxml.jackson.annotation.JsonIgnore

@Keep
data class PayOrderDetailsStatusItem(
    val status: PayStatus
){
    /**
     * Set once at construction and true only for FINISHED.
     */
    @JsonIgnore
    val complete: Boolean = status == PayStatus.FINISHED
}
