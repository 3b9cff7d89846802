/*
 * Turns one employee company item into a salary-receive transaction and opens the confirmation
 * screen with it.
 */
package app.flow.payroll

import app.platform.navigate
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.app.R

internal class EmployeeTransactionNavigation(
    private val model: PayrollEmployeeViewModel,
    private val item: EmployeeCompanyItem,
) {
    suspend operator fun invoke() {
        // Navigation waits for this suspending call to return, so an exception thrown here means
        // the screen is never opened.
        val value = model.payrollSalaryReceiveUseCase.execute(
            network = item.network,
            token = item.token,
            company = item.company,
            salaryValue = item.getSalaryValue(),
        )

        model.navigate(R.id.transactionConfirmFragment, value)
    }
}
