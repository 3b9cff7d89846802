/*
 * Defines the view model behind the transaction confirm screen. It merges the listener interfaces
 * of the screen's list delegates and events, exposes screen state as StateFlows, and takes click
 * and lifecycle calls. TransactionConfirmFragment collects content into its adapter and hands this
 * view model to its delegates as their listener.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.events.EventChangeBepGasListeners
import com.veltero.app.ui.events.EventChangeErcGasListeners
import com.veltero.app.ui.events.EventChangeNonceListeners
import com.veltero.app.ui.events.EventCyviMexListeners
import com.veltero.app.ui.events.EventConfirmListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface TransactionConfirmContract {

    interface ViewModel :
        AbstractViewModel,
        TransactionBodyListeners,
        TransactionBodyEmployerListeners,
        EventChangeBepGasListeners,
        EventChangeErcGasListeners,
        EventChangeNonceListeners,
        EventConfirmListeners,
        EventCyviMexListeners,
        OrderIdListeners,
        TransactionBridgeHolderListeners {

        val content: StateFlow<List<Any>>
        val title: StateFlow<StringResArgs?>
        val actionName: StateFlow<StringResArgs?>
        val enabledNext: StateFlow<Boolean?>
        val enableGasChange: StateFlow<Boolean?>

        fun clickBack()
        fun clickMenu()
        fun clickNext()
        fun onResume()
        fun onPause()
        /**
         * The fragment calls this after a true PIN confirm event. backDestination is the id of the
         * nearest listed screen on the back stack, or null when none is there. goToMain is true
         * only when that screen is the general fragment.
         */
        fun onPinConfirm(
            backDestination: Int?,
            goToMain: Boolean,
        )
    }
}
