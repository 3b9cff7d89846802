/*
 * Holds a mutable flow for the order total, which is null until a total is set.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep

import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem

import kotlinx.coroutines.flow.MutableStateFlow

@Keep
data class PayProductCreateTotalItem(
    val total: MutableStateFlow<PayOrderTotalItem?> = MutableStateFlow(null)
)
