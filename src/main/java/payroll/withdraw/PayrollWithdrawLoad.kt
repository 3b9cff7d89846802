/*
 * Asks the view model's payroll employer manager to load the company, passing null as the
 * argument.
 */
package payroll.withdraw

import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.payrollWithdrawLoad(viewModel: PayrollEmployerWithdrawViewModel) {
    viewModel.payrollEmployerManager.loadCompany(null)
}
