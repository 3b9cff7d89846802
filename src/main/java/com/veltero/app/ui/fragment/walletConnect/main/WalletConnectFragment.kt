/*
 * Hosts the WalletConnect main screen. It renders the view model's connection list, forwards
 * scanner and sign-dialog results back into the view model, and refreshes on every resume. The
 * adapter, viewModel and cacheUseCase fields are lateinit and are set from outside. They must be
 * assigned before onViewCreated or getExtraBindings runs, or access throws. A scan runs as a loop:
 * startScanEvent opens the scanner, and its code returns through setData.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import com.veltero.app.ui.model.AbstractViewModel
import app.utils.registerEvents
import android.os.Bundle
import android.view.View
import adapters.BaseItemAdapter
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.events2.ConfirmEventHandler
import app.events2.ConfirmProposalEventHandler
import app.events2.ConfirmSignTransactionEventHandler
import app.events2.EventDispatcher
import app.events2.WalletConnectProposalEventHandler
import app.binding2.collectInLifecycle
import app.binding2.observeFragmentResult
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import scanner.QrScanContract

class WalletConnectFragment : BaseViewModelFragment() {
    lateinit var adapter: BaseItemAdapter

    lateinit var viewModel: WalletConnectContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var cacheUseCase: CacheUseCase

    /**
     * Reading adapter here throws if the adapter has not been injected yet.
     */
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter)


    /**
     * AndroidX requires launchers to be registered before the fragment is started, which a
     * property initializer satisfies. A cancelled scan yields null and is ignored.
     */
    val scanResultLauncher = registerForActivityResult(QrScanContract(false)) {
        it?.let {
            viewModel.setData(it.code)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_connect_main

    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every handler wraps the same view model, so it must implement all of their listener
        // interfaces.
        this.registerEvents(
            ConfirmProposalEventHandler(viewModel),
            ConfirmSignTransactionEventHandler(viewModel),
            EventDispatcher(viewModel),
            ConfirmEventHandler(viewModel),
            WalletConnectProposalEventHandler(viewModel)
        )
        adapter.holders = listOf(
            CommonItemDelegate(4),
            ItemDiffDelegate(viewModel)
        )

        collectInLifecycle(viewModel.connections) {
            adapter.submitList(it)
        }

        collectInLifecycle(viewModel.startScanEvent) {
            scanResultLauncher.launch(Unit)
        }

        // A result posted under this key is decoded as a Connection before it reaches the view
        // model.
        observeFragmentResult(
            "sign_transaction_dialog_event",
            RequestResult.Connection::class,
        ) {
            viewModel.setSignTransaction(it)
        }
    }
}
