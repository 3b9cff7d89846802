/*
 * Hosts the employee payroll screen on an injected view model and two injected adapters. The
 * adapters are handed to the layout's data binding as extra variables. After the view exists, the
 * fragment registers an event dispatcher around the view model and gives the history adapter its
 * decoration and holder factory. It then routes company clicks to the view model and collects the
 * works list and the paged history into the adapters.
 */
package com.veltero.app.ui.fragment.payroll.employee

import app.utils.registerEvents
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyAdapter
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import android.os.Bundle
import android.view.View
import adapters.StateFlowItemAdapter
import app.ui.collect.FragmentCollector
import com.veltero.wallet.app.R
import app.decor.EdgeSpacingDecoration
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import javax.inject.Inject
import app.ui.adapters.PayItemAdapter
import com.veltero.app.ui.model.AbstractViewModel
import app.binding2.collectInLifecycle

class PayrollEmployeeFragment : BaseViewModelFragment() {

    @Inject
    lateinit var viewModel: PayrollEmployeeContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employee
    }


    @Inject
    lateinit var adapterCompanies: EmployeeCompanyAdapter


    @Inject
    lateinit var adapterHistory: StateFlowItemAdapter


    // Keys are data binding variable ids
    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        return listOf(
            2 to adapterCompanies,
            4 to adapterHistory
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerEvents(EventDispatcher(viewModel))

        // The decoration and holder factory are set before the history collection below starts, so
        // the first page is laid out with both.
        adapterHistory.currentItems =
            listOf(
                EdgeSpacingDecoration(
                    rightInset = 2f,
                    leftInset = 2f,
                )
            )
        adapterHistory.holderFactories =
            listOf(
                PayItemAdapter(viewModel)
            )

        // The callback receives an untyped item. The cast holds only while this adapter is fed
        // from viewModel.works alone, as it is below.
        adapterCompanies.setSelectCallback {
            viewModel.clickSalaryReceive(it as EmployeeCompanyItem)
        }

        collectInLifecycle(
            this,
            viewModel.works,
            adapterCompanies::submitItems
        )

        collectInLifecycle(
            this,
            viewModel.history,
            FragmentCollector(this, 5)
        )
    }

    private companion object {
        const val INITIAL_TAB = 0
    }
}
