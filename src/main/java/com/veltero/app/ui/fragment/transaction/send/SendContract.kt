/*
 * Declares the state and actions a send-transaction screen's view model exposes to its view.
 * Read-only StateFlows carry the chosen network and token, amount limits, the address and
 * validity. Click handlers and setAddress carry user input in. Two SharedFlows carry one-off
 * events out. The view model also inherits the network and token selection listeners, so dialog
 * results can be sent to it.
 */
package com.veltero.app.ui.fragment.transaction.send

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.MinAmount
import com.veltero.app.utils.StringResArgs

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SendContract {
    interface ViewModel: AbstractViewModel, EventNetworkSelectListeners, EventTokenSelectListeners {
        val title: StateFlow<StringResArgs>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        val networkSelected: StateFlow<BalanceNetworkEntity?>
        val networkCurrency: StateFlow<BalanceNetworkEntity?>
        val tokenCurrency: StateFlow<BalanceTokenEntity?>
        val tokenItems: StateFlow<List<BalanceTokenEntity>?>
        val type: StateFlow<ProtocolType?>

        /**
         * The raw address text; setAddress feeds it, and address holds the state resolved from it.
         */
        val addressOrWalletId: StateFlow<String?>
        fun setAddress(value: String)
        val address: StateFlow<AddressState?>

        val max: StateFlow<BigDecimal?>
        val min: StateFlow<MinAmount?>
        /**
         * The only mutable flow here, so the view can write the amount directly while every other
         * value stays read-only.
         */
        val amount: MutableStateFlow<BigDecimal?>
        val maxLoading:StateFlow<Boolean?>
        val commissionFull: StateFlow<BigDecimal?>
        val amountError: StateFlow<Boolean?>
        /**
         * True only when the address, amount, token and protocol type together allow moving on to
         * the next step.
         */
        val dataValid: StateFlow<Boolean?>

        fun clickNext()
        fun clickAddressCreate()
        fun clickBack()
        fun clickSelectNetwork()
        fun clickCurrency()
        val addressCreateEvent: SharedFlow<Unit?>
        val addressPasteEvent: SharedFlow<Unit?>
    }
}
