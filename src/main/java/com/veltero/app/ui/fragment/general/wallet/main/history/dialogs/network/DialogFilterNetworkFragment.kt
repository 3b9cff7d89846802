/*
 * Shows network filter choices in a bottom sheet. Data from the view model flows into the adapter,
 * and the adapter reports picks through an ActionHandler bound to this fragment with code 4.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import android.os.Bundle
import android.view.View

import app.binding2.collectInLifecycle

import app.fragment.flow.BaseSheetFragment

import app.torlero.ActionHandler

import app.util2.NetworkFilterAdapter

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

class DialogFilterNetworkFragment : BaseSheetFragment() {

    /**
     * Must be assigned before the view is created, because getViewModel and onViewCreated read it.
     */
    lateinit var viewModel: DialogFilterNetworkContract.ViewModel

    override fun getLayoutId() = R.layout.dialog_bottom_filter_network

    override fun getViewModel(): AbstractViewModel = viewModel

    // data binding variable id paired with the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted value replaces both the adapter's list and its selection.
        collectInLifecycle(viewModel.data) { adapter.submitList(it.items, it.selected) }

        adapter.setSelectCallback(ActionHandler(this, 4))
    }

    /**
     * Must be set before getBindingVariables or onViewCreated runs, or reading it throws.
     */
    lateinit var adapter: NetworkFilterAdapter
}
