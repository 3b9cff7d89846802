/*
 * Bottom sheet that shows wallet index rows from the view model's values flow in a binding adapter
 * and sends a tapped row's index back through changeIndex. The adapter and viewModel must both be
 * set before the view is created.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import com.veltero.app.ui.model.AbstractViewModel
import f5.BindingListAdapter
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment

class SelectIndexWalletDialog : BaseSheetFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_index_wallet
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException; getViewModel and onViewCreated both read it.
     */
    lateinit var viewModel: SelectIndexWalletDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
    override fun getBindingVariables(): List<Pair<Int, Any?>> =
        listOf(
            2 to adapter
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed handler is cast so the adapter can pass it each tapped item untyped.
        adapter.setSelectCallback(IndexSelectionHandler(this) as (Any?) -> Unit)
        // Every list emitted by values is passed to adapter.submitItems.
        collectInLifecycle(
            viewModel.values,
            adapter::submitItems
        )
    }

    lateinit var adapter: BindingListAdapter

}
