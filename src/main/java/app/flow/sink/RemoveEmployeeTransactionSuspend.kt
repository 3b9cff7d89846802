/*
 * Prepares an employee removal. It reads the dialog's extra data and requires both a company
 * contract address and an employee record. It builds the removal transaction from the employee's
 * address, then opens the transaction confirmation screen with the result. If either value is
 * missing, a StringResException carrying a string resource is thrown before the build call runs.
 */
package app.flow.sink

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.navigate
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class RemoveEmployeeTransactionSuspend(
    private val viewModel: PayrollEmployerRemoveEmployeeViewModel,
    private val useCase: Boolean,
) {
    suspend operator fun invoke() {
        val data = viewModel.extra.valueOrThrow<PayrollEmployerRemoveEmployeeData>()
        val company = data.data.company
        val companyContractAddress = company?.contractAddress
            ?: throw StringResException(
                StringResArgs(
                    R.string.error_company_contract_address
                )
            )

        val employee = data.employee.employee
            ?: throw StringResException(
                StringResArgs(R.string.error_employee)
            )
        val network = data.data.network
        val from = employee.address

        // Builds the removal transaction, trying the network's RPC endpoints in turn.
        val result = viewModel.removeEmployeeUseCase.buildRemoveEmployeeTransaction(
            from,
            useCase,
            network,
            companyContractAddress,
            company,
        )
        // Navigation runs only after the build call returns, so an exception while building leaves
        // the user on the current screen.
        viewModel.navigate(
            R.id.transactionConfirmFragment,
            result
        )
    }
}
