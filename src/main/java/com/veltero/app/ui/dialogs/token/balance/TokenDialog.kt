/*
 * Bottom sheet that lists the balance tokens from its arguments and forwards the tapped one to the
 * view model. Tokens are collected from the view model's state with collectInLifecycle and handed
 * to the adapter. The selection goes back through selectToken, which decides when to close.
 */
package com.veltero.app.ui.dialogs.token.balance

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import defaults.TokenDiffCallback
import app.fragment.flow.BaseSheetFragment

class TokenDialog : BaseSheetFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.tokens) {
            // A null extra returns early and leaves the list as it was.
            adapter.submitItems(it?.tokens ?: return@collectInLifecycle)
        }
        adapter.setSelectCallback {
            // The cast throws ClassCastException if the adapter reports an item that is not a
            // BalanceTokenEntity.
            viewModel.selectToken(it as BalanceTokenEntity)
        }
    }

    // data binding variable id paired with the adapter
    override fun getBindingVariables() = listOf(2 to adapter)

    override fun getLayoutId() = R.layout.dialog_bottom_token

    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var viewModel: TokenDialogContract.ViewModel

    lateinit var adapter: TokenDiffCallback
}
