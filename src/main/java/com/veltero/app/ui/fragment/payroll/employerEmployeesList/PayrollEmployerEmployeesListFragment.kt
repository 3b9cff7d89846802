/*
 * Hosts the employer's employee list by giving the base fragment its layout and the injected view
 * model, and by passing the adapter in as an extra binding. Once the view exists, taps on items
 * are routed to the view model's selection. Each new employee list that the view model emits is
 * submitted to the adapter while the lifecycle allows it.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.payroll.employees2.EmployeeDiffCallback
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

class PayrollEmployerEmployeesListFragment : BaseViewModelFragment() {

    // ViewModels

    lateinit var viewModel: PayrollEmployerEmployeesListContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    // Adapters

    lateinit var adapter: EmployeeDiffCallback

    // Functions

    override fun getLayoutId(): Int {
        return R.layout.fragment_payroll_employer_employees_list
    }

    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        return listOf(
                // Binding variable id of the adapter
                2 to adapter
        )
    }

    // Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBindings()
    }

    // Private functions

    private fun setUpBindings() {
        // The cast assumes the adapter reports only EmployeeItem values, and any other type throws
        // a ClassCastException.
        adapter.setSelectCallback { viewModel.selectEmployee(it as EmployeeItem) }

        // Collection is tied to this fragment's lifecycle, so the adapter is updated only while
        // the screen is active.
        collectInLifecycle(this, viewModel.employees) { employees ->
            adapter.submitItems(employees)
        }
    }

}
