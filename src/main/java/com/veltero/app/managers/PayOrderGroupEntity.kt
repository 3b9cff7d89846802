/*
 * Pairs one Date with a list of PayOrderData orders as a group.
 */
package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayOrderData
import java.util.Date

@Keep
data class PayOrderGroupEntity(
    val date: Date,
    val orders: List<PayOrderData>
)
