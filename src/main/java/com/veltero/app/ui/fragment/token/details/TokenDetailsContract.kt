/*
 * Declares the contract between the token details screen and its view model. The view model
 * exposes read-only state flows for the screen to observe and a few actions. It also takes row,
 * history and network-selection callbacks through the listener interfaces it inherits.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface TokenDetailsContract {

    interface ViewModel: AbstractViewModel,
        TokenDetailsDataListeners,
        TransactionsHistoryListeners,
        EventNetworkSelectListeners {
        // properties
        val nativeToken: StateFlow<Boolean>
        val type: StateFlow<ProtocolType?>
        val historyEmpty: StateFlow<StringResArgs?>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        val tokens: StateFlow<List<BalanceTokenEntity>>
        val selectNetwork: StateFlow<BalanceNetworkEntity?>
        val showBalance: StateFlow<Boolean>
        /**
         * Mixed list of rows for the screen's adapter. Elements are typed Any so different row
         * kinds can share one list.
         */
        val items: StateFlow<List<Any>>

        // actions
        fun clickBack()
        fun clickChangeNetwork()
        fun updateHistory()
    }
}
