/*
 * Contract for the order info sheet: the order total to show, which may be null, and a back
 * action.
 */
package com.veltero.app.ui.dialogs.payCreateOrderInfo

import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayCreateOrderInfoDialogContract  {
    interface ViewModel : AbstractViewModel {
        val data : StateFlow<PayOrderTotalItem?>
        fun clickBack()
    }
}
