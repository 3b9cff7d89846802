package app.flow

import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel

class PayrollDepositRefreshLambda(
    private val viewModel: PayrollEmployerDepositViewModel
) {
    suspend operator fun invoke() {
        // A refresh reloads the company, passing null to loadCompany.
        viewModel.payrollEmployerManager.loadCompany(null)
    }
}
