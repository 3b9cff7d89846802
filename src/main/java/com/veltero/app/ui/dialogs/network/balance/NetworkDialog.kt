/*
 * Bottom sheet that shows the view model's network rows in a BaseItemAdapter. onViewCreated
 * installs the row delegates, passing the view model as listener to all but the last, and only
 * then submits each items emission to the adapter. This means the delegates are in place before
 * the first list arrives. adapter and viewModel are lateinit, so both must be set before binding
 * and view creation.
 */
package com.veltero.app.ui.dialogs.network.balance

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import adapters.BaseItemAdapter
import app.fragment.flow.BaseSheetFragment

class NetworkDialog : BaseSheetFragment() {

    internal lateinit var adapter: BaseItemAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network
    lateinit var viewModel: NetworkDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getBindingVariables(): List<Pair<Int, Any?>> {
        // binding variable id for the adapter
        return listOf(
            2 to adapter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three ItemDiffDelegates differ only in their second argument: null, initialIndex
        // (0), or left out.
        adapter.holders = listOf(
            ItemDiffDelegate(viewModel, null),
            ItemDiffDelegate(viewModel, initialIndex),
            ItemDiffDelegate(viewModel),
            CommonItemDelegate(1)
        )

        collectInLifecycle(viewModel.items, adapter::submitList)
    }

    companion object {
        const val initialIndex = 0
    }
}
