/*
 * Shows a bottom sheet listing bridge tokens and passes the user's pick to its view model. The
 * view model and the item provider are both injected, and the provider is also bound into the
 * layout. Each emitted state fills the provider's items. A tapped item comes back through the
 * provider's select callback to the view model, which handles selection and closing.
 */
package com.veltero.app.ui.dialogs.token.bridge

import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment
import app.bridge.token.BridgeTokenItemProvider

class TokenBridgeDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel: TokenBridgeDialogContract.ViewModel

    @Inject
    lateinit var adapter: BridgeTokenItemProvider

    @Override
    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_token_bridge
    }

    @Override
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // binding variable id 2 holds the adapter
        return listOf(
                2 to adapter
        )
    }

    @Override
    override fun getViewModel(): AbstractViewModel {
        return viewModel
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new state re-renders the list with the tokens of the arguments.
        collectInLifecycle(viewModel.data) { data ->
            data?.tokens.orEmpty().let {
                adapter.submitItems(it)
            }
        }

        adapter.setSelectCallback {
            // The cast throws ClassCastException if the provider ever reports an item that is not
            // a BridgeTokenEntity.
            viewModel.selectToken(it as BridgeTokenEntity)
        }

    }

}
