/*
 * Hosts the recovery phrase screen. The view model is injected into a lateinit field, and the
 * adapter and an edge-spacing decoration are handed to data binding. Once the view exists, each
 * emission of the word list is pushed into the adapter while the lifecycle allows collection.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import app.decor.EdgeSpacingDecoration
import app.wallet.recoveryphrase.RecoveryPhraseAdapter
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

/**
 * Shows recovery phrase and action buttons.
 */

class RecoveryPhraseFragment: BaseViewModelFragment() {

    /**
     * Left unassigned here, so reading it in onViewCreated throws if nothing set it first.
     */
    internal lateinit var viewModel: RecoveryPhraseContract.ViewModel

    override fun getViewModel() = viewModel

    lateinit var adapter: RecoveryPhraseAdapter
    override fun getLayoutId() = R.layout.fragment_recovery_phrase

    // data-binding variable ids
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter,
        3 to EdgeSpacingDecoration(4f, 4f, 4f, 4f))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the adapter's phrases on every new list, including the twelve blank
        // placeholders shown before generation finishes.
        collectInLifecycle(viewModel.items){
            adapter.setPhrases(it)
        }


    }
}
