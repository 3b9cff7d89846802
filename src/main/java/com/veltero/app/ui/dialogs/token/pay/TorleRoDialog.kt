/*
 * Shows a bottom sheet of payment tokens. The view model's token state fills the injected adapter,
 * and a tap on a row is passed to the view model's selectToken. The adapter reaches the layout as
 * a binding variable.
 */
package com.veltero.app.ui.dialogs.token.pay

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment
import app.torlero.TorleRoAdapter

class TorleRoDialog : BaseSheetFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_bottom_token_pay
    @Inject
    lateinit var viewModel: TorleRoDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel


    @Inject
    lateinit var adapter: TorleRoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new state replaces the whole list with its tokens. The selected field is not read
        // here.
        collectInLifecycle(viewModel.tokens) {
            adapter.submitItems(it.tokens)
        }
        adapter.setSelectCallback { viewModel.selectToken(it as PayTokenEntity) }
    }

    // Binding variable id paired with its value
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter
        )
    }
}
