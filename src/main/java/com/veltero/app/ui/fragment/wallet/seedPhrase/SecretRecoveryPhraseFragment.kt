/*
 * Shows a wallet's recovery phrase in a list fed by the view model. When the view is created, it
 * registers a confirm-event handler for the view model, turns off selection in the adapter and
 * passes each emitted items list to adapter.setPhrases.
 */
package com.veltero.app.ui.fragment.wallet.seedPhrase

import android.os.Bundle
import android.view.View
import app.events2.ConfirmEventHandler
import app.binding2.collectInLifecycle
import app.utils.registerEvents
import app.wallet.recoveryphrase.RecoveryPhraseAdapter
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class SecretRecoveryPhraseFragment : BaseViewModelFragment() {
    companion object {
        const val defaultValue = 0
    }

    override fun isSecureFragment() = true
    internal lateinit var viewModel: SecretRecoveryPhraseContract.ViewModel
    override fun getViewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_wallet_secret_recovery_phrase
    /**
     * Back presses are delegated so that the view model can consume the first one after a copy.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    /**
     * Must be assigned before the bindings are built and before onViewCreated runs, because both
     * read it.
     */
    lateinit var adapter: RecoveryPhraseAdapter

    // The adapter is bound to data binding variable 2
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(ConfirmEventHandler(viewModel))
        // Redraws only when selection was on, which avoids a needless full refresh.
        if (adapter.selectable) {
            adapter.selectable = false
            adapter.notifyDataSetChanged()
        }
        collectInLifecycle(viewModel.items, adapter::setPhrases)
    }
}
