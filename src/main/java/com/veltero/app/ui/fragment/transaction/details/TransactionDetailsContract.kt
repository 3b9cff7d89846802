/*
 * Defines the view model that the transaction details screen binds to. Because it extends the list
 * holders' listener interfaces, one object receives every click from the rendered items. Four
 * StateFlows carry the item list, the completion state, the header title and whether cancelling is
 * allowed.
 */
package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionAdditionTxListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface TransactionDetailsContract {

    interface ViewModel : AbstractViewModel,
        TransactionBodyListeners,
        TransactionStatusListeners,
        TransactionBodyEmployerListeners,
        TransactionAdditionTxListeners,
        OrderIdListeners,
        TransactionBridgeHolderListeners {
        /**
         * Holds mixed item objects for the adapter; it is null until loaded, and the fragment
         * skips null values.
         */
        val details: StateFlow<List<Any>?>

        val action: StateFlow<CompleteState?>

        val header: StateFlow<StringResArgs?>

        val transactionCancelEnabled: StateFlow<Boolean>

        fun clickDelete()

        fun clickBack()
    }
}
