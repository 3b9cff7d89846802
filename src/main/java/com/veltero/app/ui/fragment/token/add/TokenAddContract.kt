/*
 * Defines what the add-token screen binds to: the available and chosen networks, the typed or
 * scanned input, the token resolved from it, an error message, and the actions; it also takes
 * network-picker results as an EventNetworkSelectListeners.
 */
package com.veltero.app.ui.fragment.token.add

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TokenAddContract {
    interface ViewModel : AbstractViewModel, EventNetworkSelectListeners {

        fun clickBack()
        fun clickConfirm()
        fun clickNetwork()
        fun clickAddressCreate()

        val networks: StateFlow<List<BalanceNetworkEntity>>
        val network: StateFlow<BalanceNetworkEntity?>
        val input: MutableStateFlow<String?>
        val token: StateFlow<BalanceTokenEntity?>
        val errorMessage: StateFlow<StringResArgs?>
        /**
         * Fires once per request to open the QR scanner.
         */
        val addressCreateEvent: SharedFlow<Unit?>
    }
}
