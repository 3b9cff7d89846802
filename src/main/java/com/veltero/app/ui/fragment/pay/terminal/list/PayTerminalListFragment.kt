/*
 * Shows the terminal list. After the view is created, it registers the view model for update
 * events, gives the adapter its item factory and spacing entry, and submits each PagingData from
 * the view model to the adapter. onResume then requests a refresh, which is what actually triggers
 * loading, since the view model emits nothing before one.
 */
package com.veltero.app.ui.fragment.pay.terminal.list

import com.veltero.app.ui.model.AbstractViewModel
import adapters.StateFlowItemAdapter
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import app.events2.EventDispatcher
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import app.ui.adapters.PayItemAdapter

class PayTerminalListFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_pay_terminal_list

    lateinit var viewModel: PayTerminalListContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    // binding variable 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(Pair(2, adapter))

    /**
     * Must be assigned before getExtraBindings and onViewCreated run; both read it.
     */
    lateinit var adapter: StateFlowItemAdapter

    override fun onResume() {
        super.onResume()
        // The list only loads after a refresh signal, so this call performs the first load and
        // reloads each time the screen returns to the foreground.
        viewModel.update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.registerEvents(
                EventDispatcher(viewModel)
        )

        // The factory receives the view model, so item buttons reach its code, edit and delete
        // handlers.
        adapter.holderFactories = listOf(
                PayItemAdapter(viewModel))

        adapter.currentItems = listOf(
                EdgeSpacingDecoration(10F)
        )

        collectInLifecycle(viewModel.data) {
            adapter.submitData(it)
        }
    }
}
