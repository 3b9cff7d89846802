/*
 * Validates the employer bonus form and turns it into a transaction to confirm. It needs the
 * employee's address, a parsable amount, the employee's token, the company and its contract
 * address, and each missing piece throws its own error string. It then encodes the bonus call,
 * resolves it through the network's RPC endpoints, and opens the confirm screen with the result.
 */
package app.flow8

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.payroll.transactions.EncodeBonusTx
import app.platform.navigate
import io.grpc.netty.AppUtils
import app.util.toBigDecimalIgnoringSpaces
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

suspend fun PayrollEmployerBonusViewModel.payrollBonusSubmit() {
    val employer = extra.valueOrThrow().data
    val employee = extra.valueOrThrow().employee
    val address = employee.employee?.address
        ?: throw StringResException(StringResArgs(R.string.edit_employee))
    val amount = amount.valueOrThrow().toBigDecimalIgnoringSpaces()
        ?: throw StringResException(StringResArgs(R.string.error_amount))
    // If the employee has no token, this also throws the amount error, not a token-specific one.
    val amountWei = employee.token?.let {
        AppUtils.toWeiBigDecimal(it.decimals , amount)
    } ?: throw StringResException(StringResArgs(R.string.error_amount))
    val company = employer.company
        ?: throw StringResException(StringResArgs(R.string.error_company))
    val contractAddress = company.contractAddress
        ?: throw StringResException(StringResArgs(R.string.error_contract_address))

    val rpc = employer.network.rpcs

    // The raw decimal amount is passed along with the converted wei value.
    val txBuild = EncodeBonusTx(useCase, address, amountWei, contractAddress, employer.network, employee.token, company, amount)

    // The resolved transaction becomes the confirm screen's navigation argument.
    val tx = useCase.web3jConnectManager.getNotNull(rpc, txBuild)
    navigate(R.id.transactionConfirmFragment, tx)
}
