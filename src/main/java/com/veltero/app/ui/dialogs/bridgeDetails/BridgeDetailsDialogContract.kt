package com.veltero.app.ui.dialogs.bridgeDetails

import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface BridgeDetailsDialogContract {
    interface ViewModel : AbstractViewModel {
        /**
         * Holds the BridgeDetailsData read from the screen arguments.
         */
        val data: StateFlow<BridgeDetailsData?>

        /**
         * One row per target of the order preview; null while there is no preview.
         */
        val items: StateFlow<List<BridgeDetailsItem>?>

        /**
         * The order total in the source token, e.g. "1.5 USDT".
         */
        val total: StateFlow<String?>

        /**
         * The order total in dollars.
         */
        val totalUsd: StateFlow<String?>

        fun clickBack()
    }
}
