package com.veltero.app.ui.dialogs.walletType

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import javax.inject.Inject
import app.scheduling.WalletTypeAdapter

class WalletTypeDialog : BaseSheetFragment() {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet_type
    // binding variable id 2 receives the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> =
        listOf(2 to adapter)
    @Inject
    lateinit var viewModel: WalletTypeDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    @Inject lateinit var adapter: WalletTypeAdapter

    /**
     * Returns dismissible, which is fixed to true, so dragging is always allowed.
     */
    override fun isDraggable(): Boolean = dismissible

    private val dismissible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.data) {
            // Only types and selectedType reach the adapter; select and data are never passed. A
            // null extra sends both as null.
            adapter.submitList(it?.types, it?.selectedType)
        }
    }
}
