/*
 * Declares what the transaction delete screen needs from its view model: the item list and
 * next-button state as StateFlows, back and approve clicks, plus the status, body and PIN-confirm
 * listener interfaces it inherits.
 */
package com.veltero.app.ui.fragment.transaction.delete

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TransactionDeleteContract {

    interface ViewModel : AbstractViewModel,
        TransactionStatusListeners,
        TransactionBodyListeners,
        EventConfirmPinListeners {

        val details: StateFlow<List<Any>>
        val nextEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickApprove()
    }

}
