/*
 * Declares what the order-details view model must offer: the screen's rows and the order as state
 * flows, back and create-new actions, and the data and status listener callbacks that the list's
 * item holders call.
 */
package com.veltero.app.ui.fragment.pay.order.details

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners
import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface PayOrderDetailsContract {
    interface ViewModel : AbstractViewModel,
        PayOrderDetailsDataListeners,
        PayOrderDetailsStatusListeners {
        /**
         * Mixed row models that the adapter's delegates render.
         */
        val data: StateFlow<List<Any>>
        val order: StateFlow<PayOrderData?>

        fun clickBack()
        fun clickCreateNew()
    }
}
