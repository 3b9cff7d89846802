package com.veltero.app.ui.dialogs.token.payroll

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import app.binding2.collectInLifecycle
import javax.inject.Inject
import app.ui.payroll.PayrollBalanceItem
import app.fragment.flow.BaseSheetFragment
import tokens.TokensItem

class EvroZoDialog : BaseSheetFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_payroll_token
    @Inject
    lateinit var viewModel: EvroZoDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel


    @Inject
    lateinit var adapter: PayrollBalanceItem

    @Inject
    lateinit var adapterSecond: TokensItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon size is set before any list arrives. The range notify redraws rows already
        // bound and does nothing while the list is empty.
        adapter.iconType = IconType.BIG
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        collectInLifecycle(viewModel.balances) { adapter.submitList(it) }
        collectInLifecycle(viewModel.tokens) { adapterSecond.submitList(it) }

        // Both lists report through one view model call; balance rows pass their token.
        adapter.setSelectCallback { viewModel.selectToken(it.token) }
        adapterSecond.setSelectCallback { viewModel.selectToken(it) }
    }

    // Binding variable id paired with its value
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // Variable ids 2 and 4 carry the two adapters, and 3 carries the spacing decoration.
        return listOf(
            2 to adapter,
            4 to adapterSecond,
            3 to EdgeSpacingDecoration(spacing = 2F)
            )
    }
}
