/*
 * Drives the employee list screen from the company manager's company flow, deriving both the
 * employee items and a count label from it and treating a missing company as having no employees.
 * Data is refreshed through update, which runs a non-blocking load and is called on every resume.
 * Selecting an employee and adding one both navigate with argument objects, while back pops the
 * stack.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import app.payroll.employees.loadEmployerEmployees
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.navigate
import app.platform.popBackStack

class PayrollEmployerEmployeesListViewModel(val payrollEmployerManager: EmployerCompanyManager) :
        BaseViewModel(), PayrollEmployerEmployeesListContract.ViewModel {

    // Variables

    private val employeesSource = payrollEmployerManager.companyItemFlow

    // ViewModels

    override val employees: StateFlow<List<EmployeeItem>> = employeesSource
            .map { source -> source?.employeesInfo ?: emptyList() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val employeeCount: StateFlow<StringResArgs?> = employeesSource
            .map { source -> when (source?.employeesInfo?.size ?: 0) {
                0 -> StringResArgs(
                        stringRes = R.string.employer_employees_available_title_none_format
                )
                1 -> StringResArgs(
                        stringRes = R.string.employer_employees_available_title_single_format
                )
                else -> source?.employeesInfo?.size?.let { size ->
                    StringResArgs(
                            stringRes = R.string.employer_employees_available_title_plural_format,
                            size
                    )
                }
            } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // ViewModel

    override fun update() {
        loadNotBlocking {
            loadEmployees()
        }
    }

    override fun selectEmployee(employee: EmployeeItem) {
        navigate(
                fragmentId = R.id.action_payrollEmployerEmployeesListFragment_to_payrollEmployerEmployeeDetailsFragment,
                args = PayrollEmployerEmployeeDetailsData(employeeAddress = employee.info.address)
        )
    }

    override fun clickAddEmployee() {
        navigate(
                fragmentId = R.id.action_payrollEmployerEmployeesListFragment_to_payrollEmployerAddEmployeeFragment,
                args = PayrollEmployerAddEmployeeData()
        )
    }

    override fun clickBack() {
        popBackStack()
    }

    /**
     * The list reloads each time the screen resumes, so changes made on other screens appear when
     * the user comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        update()
    }

    // Private functions

    private suspend fun loadEmployees() {
        loadEmployerEmployees(this)
    }

}
