/*
 * Hosts the import screen and connects it to its view model. On view creation it wires dispatched
 * events to the view model and keeps the suggestion adapter filled from helpWords. Each paste
 * signal reads the clipboard into the phrase, and each tapped suggestion goes back to selectWord.
 * The view model and adapter are lateinit and must be assigned before onViewCreated runs or
 * bindings are read.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import app.events2.EventDispatcher
import app.binding2.collectInLifecycle
import app.seed.flow.SeedHelpAdapter

class ImportFromSeedFragment: BaseViewModelFragment() {

    internal lateinit var viewModel: ImportFromSeedContract.ViewModel

    override fun getViewModel() = viewModel

    // data binding variable ids paired with their values
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(Pair(2, adapter))

    override fun getLayoutId() = R.layout.fragment_wallet_import_from_seed

    lateinit var adapter : SeedHelpAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(EventDispatcher(viewModel))
        // Each emitted list replaces the adapter's items as a whole.
        collectInLifecycle(viewModel.helpWords) { adapter.submitItems(it) }
        collectInLifecycle(viewModel.pasteEvent) {
            // pastes the clipboard text into the phrase input
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // Only the first clip item is read. A missing clipboard service, no clip or an empty
            // clip yields null, and the phrase is then left unchanged.
            val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
            if (text != null) {
                viewModel.changePhrase(text.toString())
            }
        }
        adapter.setSelectCallback { viewModel.selectWord(it as String) }
    }

}
