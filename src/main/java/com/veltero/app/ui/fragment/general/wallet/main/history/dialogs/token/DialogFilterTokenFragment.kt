/*
 * Shows a bottom sheet that lists tokens through an injected adapter and forwards the user's pick.
 * Data comes from the view model's state flow and is pushed into the adapter each time it changes,
 * while the view and adapter are joined through the layout's data binding.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import android.os.Bundle
import android.view.View

import app.poolconfig.TokenFilterAdapter
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment
import app.torlero.ActionHandler

import com.veltero.wallet.app.R

import javax.inject.Inject

class DialogFilterTokenFragment: BaseSheetFragment() {

    @Inject
    internal lateinit var viewModel: DialogFilterTokenContract.ViewModel

    override fun getViewModel() = viewModel

    @Inject
    lateinit var adapter: TokenFilterAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_filter_token

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> = listOf(
        2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null means no data yet, so the adapter keeps its current list; each later value replaces
        // both the list and the selection.
        collectInLifecycle(viewModel.data) {
            if (it == null) return@collectInLifecycle
            adapter.submitList(it.items, it.selected)
        }
        // Each selection is passed straight to ActionHandler, which posts the chosen item and closes.
        adapter.setSelectCallback(ActionHandler(this, 6))
    }
}
