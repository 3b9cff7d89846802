/*
 * Hosts the employer payroll history list and binds it to the view model. On view creation it
 * gives the adapter its item holders and collects the paged history into it for the lifecycle. It
 * then routes each picker result back to the view model's matching setter. The view model and
 * adapter are lateinit, so both must be set before the layout bindings or onViewCreated read them.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import android.os.Bundle
import android.view.View

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.wallet.app.R

import adapters.StateFlowItemAdapter
import h5.CommonItemDelegate
import com.veltero.app.ui.model.AbstractViewModel
import app.ui.adapters.PayItemAdapter
import app.binding2.collectInLifecycle
import app.binding2.observeFragmentResult
import app.ui.collect.FragmentCollector

import java.util.Date

import fragment.events.BaseViewModelFragment

class PayrollEmployerHistoryFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerHistoryContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var adapterHistory: StateFlowItemAdapter

    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        // 2 is the data binding variable id of the history adapter
        return listOf(2 to adapterHistory)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employer_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pay item holder gets the view model, so clicks on history rows reach it as the
        // listener.
        adapterHistory.holderFactories = listOf(
            CommonItemDelegate(3),
            PayItemAdapter(viewModel)
        )

        // Each new history (a filter picked) replaces the one shown: submitted without suspending the collection.
        collectInLifecycle(viewModel.historyAll, FragmentCollector(this, 11))

        observeFragmentResult("choose_token_result", BalanceTokenEntity::class) {
            viewModel.setFilterToken(it)
        }

        observeFragmentResult("date_result", Date::class) {
            viewModel.setFilterDate(it)
        }

        observeFragmentResult("pay_type_result", PayType::class) {
            viewModel.setFilterType(it)
        }

        // This key must stay equal to the key string the view model puts in the string dialog's
        // extra in clickEmployee. Otherwise the picked employee never reaches setFilterEmployee.
        observeFragmentResult("filterEmployees", String::class) {
            viewModel.setFilterEmployee(it)
        }
    }


}
