/*
 * Loads the employer's company through the payroll manager, passing null as its argument.
 */
package app.payroll.employees

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel

suspend fun loadEmployerEmployees(viewModel: PayrollEmployerEmployeesListViewModel) =
    viewModel.payrollEmployerManager.loadCompany(null)
