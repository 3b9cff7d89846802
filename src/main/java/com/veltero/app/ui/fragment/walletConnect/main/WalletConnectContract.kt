/*
 * Defines the view model that the WalletConnect main screen binds to. It exposes state flows the
 * fragment collects, a one-shot event that starts a scan, and commands called from lifecycle and
 * result callbacks. The same object also serves as the listener for every confirm and sign event
 * handler the fragment registers.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.events.EventConfirmProposalListeners
import com.veltero.app.ui.events.EventConfirmSignTransactionListeners
import com.veltero.app.ui.events.EventSignTypedMessageConfirmListeners
import com.veltero.app.ui.events.EventSignTypedMessageListeners
import com.veltero.app.ui.events.EventWalletConnectProposalListeners
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletConnectContract {
    interface ViewModel :
        AbstractViewModel,
        ConnectListeners,
        EventSignTypedMessageListeners,
        EventSignTypedMessageConfirmListeners,
        EventConfirmProposalListeners,
        EventConfirmSignTransactionListeners,
        EventWalletConnectProposalListeners {
        /**
         * The fragment passes this list straight to the adapter, so it may hold items of mixed
         * types.
         */
        val connections: StateFlow<List<Any>>
        val connectState: StateFlow<StringResArgs?>
        val loadingSessions: StateFlow<Boolean>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        /**
         * On each emission the fragment launches the QR scanner once.
         */
        val startScanEvent: SharedFlow<Unit>

        /**
         * Receives the sign dialog's decision, which arrives as a fragment result.
         */
        fun setSignTransaction(result: RequestResult.Connection)
        /**
         * The fragment calls this on every resume, including after returning from the scanner.
         */
        fun update()
        fun clickNewConnection()
        fun clickBack()
        /**
         * Receives the text of a scanned QR code.
         */
        fun setData(data: String?)
    }
}
