package com.veltero.app.ui.dialogs.walletType

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import javax.inject.Inject
import app.scheduling.WalletTypeAdapter

class WalletTypeDialog : BaseSheetFragment() {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.dialog_bottom_wallet_type
    // binding variable id 2 receives the adapter
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(2 to adapter)
    @Inject
    override lateinit var viewModel: WalletTypeDialogContract.ViewModel

    @Inject lateinit var adapter: WalletTypeAdapter

    /**
     * Returns dismissible, which is fixed to true, so dragging is always allowed.
     */
    override fun isDraggable(): Boolean = dismissible

    private val dismissible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.data) {
            // Only types, selectedType and data reach the adapter, and select is never passed. A
            // null extra sends all three as null.
            adapter.submitList(it?.types, it?.selectedType, it?.data)
        }
    }
}
