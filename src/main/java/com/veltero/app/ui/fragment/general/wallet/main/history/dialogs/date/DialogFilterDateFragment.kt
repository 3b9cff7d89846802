/*
 * Shows date-filter options in a bottom sheet. It collects the view model's data and passes the
 * items and the current selection to the adapter. A tap on a date goes through ActionHandler
 * instead of back to the view model.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.filter.date.DateFilterAdapter
import app.fragment.flow.BaseSheetFragment
import app.torlero.ActionHandler

class DialogFilterDateFragment: BaseSheetFragment() {

    lateinit var viewModel: DialogFilterDateContract.ViewModel
    lateinit var adapter: DateFilterAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_filter_date
    }

    override fun getViewModel(): AbstractViewModel {
        return viewModel
    }

    /**
     * Binding id 2 passes the adapter to the layout, so the adapter must be assigned first.
     */
    override fun getBindingVariables(): List<Pair<Int, DateFilterAdapter>> {
        return listOf(Pair(2, adapter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new data value resubmits both the list and the selection.
        collectInLifecycle(viewModel.data, ::submit)
        // Selecting a date posts it through ActionHandler, which closes the sheet.
        adapter.setSelectCallback(ActionHandler(this, 3))
    }

    private fun submit(value: DialogFilterDateData?) {
        // When data is null, both the list and the selection are submitted as null.
        adapter.submitList(value?.items, value?.selected)
    }
}
