/*
 * Shows one pay order as a list. The view model and adapter are lateinit and must be assigned
 * before the view is created. onViewCreated sets up the adapter and its holder delegates, then
 * pushes each list from the view model's data flow into it.
 */
package com.veltero.app.ui.fragment.pay.order.details

import android.os.Bundle
import android.view.View

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

import adapters.BaseItemAdapter
import app.support.ItemDiffDelegate
import h5.CommonItemDelegate
import app.ui.flows.SpacingItemDecoration
import app.binding2.collectInLifecycle

import fragment.events.BaseViewModelFragment

class PayOrderDetailsFragment : BaseViewModelFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read by getViewModel and onViewCreated, so it must be assigned first or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PayOrderDetailsContract.ViewModel

    lateinit var adapter: BaseItemAdapter

    // Binding variable id paired with its value
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    override fun getLayoutId() = R.layout.fragment_pay_order_details

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.currentList =
            listOf(
                SpacingItemDecoration(1)
            )
        // Both ItemDiffDelegate holders take the view model, so its listener methods receive
        // clicks from those rows.
        adapter.holders =
            listOf(
                CommonItemDelegate(13),
                ItemDiffDelegate(viewModel, 0),
                ItemDiffDelegate(viewModel),
                CommonItemDelegate(3),
                CommonItemDelegate(14),
            )
        // Collection is bound to the view lifecycle, and each emitted list replaces the adapter's
        // rows through submitList.
        collectInLifecycle(viewModel.data) { adapter.submitList(it) }
    }
}
