/*
 * Hosts the employer payroll screen. It binds the layout to the contract view model and feeds the
 * view model's showBalance and balances flows into the balance list adapter. Row taps go back to
 * selectedBalanceItem, and each resume asks the view model to reload.
 */
package com.veltero.app.ui.fragment.payroll.employer

import app.utils.registerEvents
import android.os.Bundle
import android.view.View
import app.decor.ListDividerDecoration
import app.events2.EventDispatcher
import app.binding2.collectInLifecycle
import app.payroll.actions.FunctionCollector
import app.ui.payroll.PayrollBalanceItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel

class PayrollEmployerFragment : BaseViewModelFragment() {

    /**
     * Both lateinit properties must be assigned before the view is created, because
     * getExtraBindings and onViewCreated read them, and reading either one earlier throws.
     */
    lateinit var viewModel: PayrollEmployerContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var adapter: PayrollBalanceItem

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employer
    }

    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        // Data binding variable ids
        return listOf<Pair<Int, Any?>>(
            2 to adapter,
            3 to ListDividerDecoration(R.color.grayLine, 60)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerEvents(EventDispatcher(viewModel))
        // Taps are cast to PayrollEmployerBalanceItem, so the adapter must only hold rows of that
        // type.
        adapter.setSelectCallback { viewModel.selectedBalanceItem(it as PayrollEmployerBalanceItem) }
        collectInLifecycle(viewModel.showBalance, FunctionCollector(adapter, 0))
        collectInLifecycle(viewModel.balances, FunctionCollector(adapter, 1))
    }

    override fun onResume() {
        super.onResume()
        viewModel.update()
    }
}
