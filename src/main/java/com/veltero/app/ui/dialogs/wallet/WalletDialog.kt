/*
 * Shows a bottom-sheet list of wallets. The injected view model's data state is collected within
 * the lifecycle, and its wallets and selected wallet are submitted to the injected adapter, which
 * binding variable 2 also receives. A tap in the adapter calls back into selectWallet.
 */
package com.veltero.app.ui.dialogs.wallet

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import javax.inject.Inject
import app.wallet2.WalletItemsAdapter

class WalletDialog : BaseSheetFragment() {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet
    // binding variable id 2 receives the adapter
    override fun getBindingVariables(): List<Pair<Int, Any?>> =
        listOf(2 to adapter)
    @Inject
    lateinit var viewModel: WalletDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    @Inject lateinit var adapter: WalletItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.data) {
            adapter.submitList(it?.wallets, it?.selected)
        }
        // The callback item is cast to WalletDataEntity, so the adapter must report only items of
        // that type.
        adapter.setSelectCallback { item ->
            viewModel.selectWallet(item as WalletDataEntity)
        }
    }
}
