/*
 * Checks the inputs for one employee's payroll fine and opens transaction confirmation. Each
 * required value is read or parsed in turn, and a missing one raises a StringResException with a
 * matching error string. The fine is converted with the token's decimals, then encoded through
 * EncodeFineContinuation against the network's RPC endpoints.
 */
package app.payroll.fine

import io.grpc.netty.AppUtils
import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.payroll.transactions.EncodeFineContinuation
import app.platform.navigate
import app.util.toBigDecimalIgnoringSpaces
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
class EmployerFineSubmitCoroutine(
    private val viewModel: PayrollEmployerFineViewModel
) {
    suspend operator fun invoke() {
        val extra = viewModel.extra.valueOrThrow().data
        val employee = viewModel.extra.valueOrThrow().employee

        val employeeAddress = employee.employee?.address
            ?: throw StringResException(StringResArgs(R.string.error_employee))
        // A null parse result reports the amount error.
        val fine = viewModel.amount.valueOrThrow()
            .toBigDecimalIgnoringSpaces()
            ?: throw StringResException(StringResArgs(R.string.error_amount))
        // The token's decimals drive the wei conversion below.
        val token = employee.token
            ?: throw StringResException(StringResArgs(R.string.error_amount))
        // A null result from AppUtils.toWeiBigDecimal also reports the amount error.
        val tokenFine = AppUtils.toWeiBigDecimal(token.decimals, fine)
            ?: throw StringResException(StringResArgs(R.string.error_amount))

        // The company and its contract address must both be present, and each has its own error
        // string.
        val company = extra.company
            ?: throw StringResException(StringResArgs(R.string.error_company))
        val contractAddress = company.contractAddress
            ?: throw StringResException(StringResArgs(R.string.error_contract_address))

        val contract = extra.network
        // The result of getNotNull is passed as the argument to the confirmation screen.
        val transactionData = viewModel.payrollEmployerFineUseCase.web3jConnectManager
            .getNotNull(
                contract.rpcs,
                EncodeFineContinuation(
                    useCase = viewModel.payrollEmployerFineUseCase,
                    employeeAddress = employeeAddress,
                    amount = tokenFine,
                    network = contract,
                    contractAddress = contractAddress,
                    token = token,
                    company = company,
                    amountDecimal = fine
                )
            )
        viewModel.navigate(R.id.transactionConfirmFragment, transactionData)
    }
}
