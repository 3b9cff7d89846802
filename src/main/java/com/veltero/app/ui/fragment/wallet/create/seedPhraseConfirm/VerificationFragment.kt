/*
 * Hosts the seed-phrase verification screen. It hands three adapters and a spacing decoration to
 * data binding by variable id. On view creation it feeds the phrase words, the answer choices and
 * the progress markers into those adapters. It also highlights the word of the chosen pair and
 * sends tapped choices to select. The view model and adapters are lateinit and must be assigned
 * before the bindings or the view are created.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import fragment.events.BaseViewModelFragment
import app.binding2.collectInLifecycle
import app.verification.adapter.AnswerItemDiffCallback
import app.verification.adapter.StepItemDiffCallback
import app.verification.adapter.VerifyItemDiffCallback

class VerificationFragment: BaseViewModelFragment() {

    internal lateinit var viewModel: VerificationContract.ViewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_verification

    // data binding variable ids paired with their values
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(
        Pair(2, adapter),
        Pair(4, adapterNumbers),
        Pair(5, adapterSteps),
        Pair(3, EdgeSpacingDecoration(4f, 4f, 4f, 4f))
    )

    lateinit var adapterNumbers: AnswerItemDiffCallback

    lateinit var adapter: VerifyItemDiffCallback

    lateinit var adapterSteps: StepItemDiffCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.items) { adapter.submitItems(it) }
        collectInLifecycle(viewModel.answers) { adapterNumbers.submitItems(it) }
        collectInLifecycle(viewModel.steps) { adapterSteps.submitItems(it) }
        collectInLifecycle(viewModel.currentAnswer) { adapter.setSelected(it?.first) }
        adapterNumbers.setSelectCallback { viewModel.select(it as AnswerItem) }
    }

}
