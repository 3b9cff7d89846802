package com.veltero.app.ui.fragment.transaction.speedUp

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TransactionSpeedUpContract {

    interface ViewModel : AbstractViewModel, TransactionStatusListeners,
        TransactionBodyListeners, EventConfirmPinListeners {
        /**
         * The list is empty until both the transaction and its gas info are loaded. After that it
         * holds the transaction's rows, its body with the new gas.
         */
        val details: StateFlow<List<Any>>
        fun clickBack()
        fun clickApprove()
    }
}
