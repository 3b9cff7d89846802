/*
 * Hosts the main menu list. On view creation it routes confirm and dispatcher events to the view
 * model, sets up the adapter's holders, pushes every menu list the view model emits into the
 * adapter, and then asks the view model to load. The view model and adapter come from outside as
 * lateinit fields and must be set before the view is created.
 */
package com.veltero.app.ui.fragment.general.menu

import app.utils.registerEvents
import adapters.BaseItemAdapter
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import app.events2.ConfirmEventHandler
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate

class GeneralMainMenuFragment: BaseViewModelFragment() {
    /**
     * Must be assigned before onViewCreated runs, since every getViewModel call reads it and an
     * unset lateinit throws.
     */
    internal lateinit var viewModel: GeneralMainMenuContract.ViewModel

    lateinit var adapter: BaseItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_general_serices_main

    override fun getViewModel(): GeneralMainMenuContract.ViewModel = viewModel

    /**
     * Reads the lateinit adapter, so it throws if called before the adapter is assigned.
     */
    override fun getExtraBindings(): List<Pair<Int,Any>> =
        listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.registerEvents(
            ConfirmEventHandler(getViewModel()),
            EventDispatcher(getViewModel())
        )

        adapter.currentList = listOf(
            EdgeSpacingDecoration(5f, 0f, 5f, 0f)
        )
        // one holder per menu item type, the last one for the loading placeholders
        adapter.holders = listOf(
            ItemDiffDelegate(getViewModel() as PayrollEmployeeWorkListeners),
            ItemDiffDelegate(getViewModel(), 0),
            ItemDiffDelegate(getViewModel(), null),
            ItemDiffDelegate(getViewModel(), null as Any?),
            ItemDiffDelegate(getViewModel()),
            CommonItemDelegate(7)
        )

        // The first list received is the view model's four shimmer placeholders, which are
        // replaced once every section has produced its items.
        collectInLifecycle(getViewModel().menu) { services ->
            adapter.submitList(services)
        }

        // Runs last; if login is already required, this starts the login flow instead of a load.
        getViewModel().update()
    }
}
