package com.veltero.app.ui.dialogs.wallet

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import javax.inject.Inject
import app.wallet2.WalletItemsAdapter

class WalletDialog : BaseSheetFragment() {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.dialog_bottom_wallet
    // binding variable id 2 receives the adapter
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(2 to adapter)
    @Inject
    override lateinit var viewModel: WalletDialogContract.ViewModel

    @Inject lateinit var adapter: WalletItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When data is null, both the wallet list and the selection reach the adapter as null.
        collectInLifecycle(viewModel.data) {
            adapter.submitList(it?.wallets, it?.selected)
        }
        // Taps are forwarded to the view model, and the adapter does not change the selection
        // itself.
        adapter.setSelectCallback { item ->
            viewModel.selectWallet(item)
        }
    }
}
