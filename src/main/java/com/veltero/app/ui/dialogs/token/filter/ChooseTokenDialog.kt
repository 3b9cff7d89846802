/*
 * Shows a bottom sheet for choosing one balance token, with the current one marked. The injected
 * view model only republishes its arguments as a state flow. Each emission hands the token list
 * and the selected token to the injected adapter, which is also bound into the layout. The choice
 * leaves as a result under the key "choose_token_result", so whatever opened the sheet has to read
 * it with that same key.
 */
package com.veltero.app.ui.dialogs.token.filter

import app.platform.NavigationHelper
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment
import app.token.TokenChooserAdapter
import android.os.Bundle
import android.view.View

class ChooseTokenDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel: ChooseTokenDialogContract.ViewModel

    @Inject
    lateinit var adapter: TokenChooserAdapter

    @Override
    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_choose_token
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.data) { extra ->
            extra
                .tokens
                .also {
                    // The list and the nullable selection come from the same emission, and
                    // selected is passed to the adapter unchanged.
                    adapter.submitList(
                            items = it,
                            selected = extra.selected
                    )
                }
        }

        // The token is stored as the result before this sheet is dismissed, so the filter menu
        // gets it; this bypasses the view model.
        adapter.setSelectCallback { token ->
            putResultValue(token as BalanceTokenEntity, "choose_token_result")
        }

    }

}
