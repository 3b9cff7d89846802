/*
 * Prepares deletion of the current payroll company as a transaction and opens the confirmation
 * screen with it, working on the IO dispatcher. The company item must carry a contract, and that
 * contract must carry an address; if either is missing, a StringResException with the matching
 * error string is thrown. The transaction is encoded by EncodeRenounceOwnershipTx, obtained
 * through the network's RPC list, and passed on with the "action_delete_company" tag.
 */
package app.payroll.employer

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.payroll.transactions.EncodeRenounceOwnershipTx
import app.platform.navigateTo
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PayrollEmployerSettingsViewModel.deleteCompany() = withContext(Dispatchers.IO) {
    val company = data.valueOrThrow() as EmployerCompanyItem
    val contract = company.company ?: throw StringResException(StringResArgs(R.string.error_company))
    val contractAddress = contract.contractAddress ?: throw StringResException(StringResArgs(R.string.error_company_contract_address))

    val network = company.network
    val useCase = payrollEmployerDeleteCompanyUseCase
    val rpc = network.rpcs
    val encode = EncodeRenounceOwnershipTx(useCase, network, contractAddress, contract)
    val tx = useCase.web3jConnectManager.getNotNull(rpc, encode)

    navigateTo(
        R.id.transactionConfirmFragment,
        ConfirmTransactionItem(
            tx,
            "action_delete_company"
        )
    )
}
