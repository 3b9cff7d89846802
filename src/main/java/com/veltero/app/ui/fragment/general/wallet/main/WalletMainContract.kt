/*
 * Defines what the wallet main screen needs from its view model. The view model publishes
 * read-only flows: the selected network, the tab type, the wallet, the two item lists and the
 * loading flag. It also raises one-shot scan requests and handles the screen's clicks. It extends
 * every listener interface that the screen's item holders and event dispatchers call back into, so
 * one object receives all item and event callbacks.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenAddListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import com.veltero.app.ui.events.EventFindPrivateKeyListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletMainContract {
    interface ViewModel: AbstractViewModel,
        WalletMainDataListeners, WalletMainActionsListeners, TransactionsHistoryListeners,
        WalletMainTokenListeners, WalletMainTokenAddListeners,
        PayrollEmployeeWorkListeners, PayrollEmployeeWorksListeners,
        EventNetworkSelectListeners, EventFindPrivateKeyListeners,
        EventWalletTypeListeners
    {
        val selectedNetwork: StateFlow<BalanceNetworkEntity?>
        val selectedType: StateFlow<Int>
        val wallet: StateFlow<WalletDataEntity?>
        // Both lists hold mixed item types, so they are typed as Any.
        val data: StateFlow<List<Any>>
        val dataTop: StateFlow<List<Any>>
        // Each emission asks the screen to open the scanner once, so this is a SharedFlow and not
        // state that could replay on resubscription.
        val scanEvent: SharedFlow<Unit>
        val loadingWallet: StateFlow<Boolean>
        // Mutable because the fragment writes it from the app bar's scroll offset.
        val refreshEnabled: MutableStateFlow<Boolean>

        fun clickChangeNetwork()
        fun clickTabPosition(value: Int)
        fun clickScan()
        fun clickWallet()
        // Receives the scanned code, or an empty string when the scan produced none.
        fun setScanData(scanData: String)
        fun update()
    }
}
