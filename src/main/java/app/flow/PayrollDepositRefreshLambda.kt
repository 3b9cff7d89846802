/*
 * Refreshes the employer deposit screen by reloading the company, passing null and leaving the
 * given scope unused.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel

class PayrollDepositRefreshLambda(
    private val viewModel: PayrollEmployerDepositViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payrollEmployerManager.loadCompany(null)
    }
}
