/*
 * Creates a company on the view model's current network and opens the transaction confirm screen.
 * It reads the network and team name, builds the transaction with `EncodeCreateCompanyTx` over the
 * network's RPCs, and then navigates with that transaction. The confirm screen also receives the
 * company details as JSON and the salary id as its completion payload.
 */
package companycreate

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.CreateCompanyConfirmItem
import com.veltero.wallet.app.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import app.flow.helpers.valueOrThrow
import app.payroll.transactions.EncodeCreateCompanyTx
import app.platform.navigate

class CreateCompanyAction(
    val viewModel: PayrollCompanyCreateViewModel,
) {
    suspend operator fun invoke() {
        val currentNetwork = viewModel.network.valueOrThrow
        // A network without a `salaryId` throws here before any transaction is built.
        val salaryId = currentNetwork.salaryId!!
        val company = viewModel.teamName.value
        // The same payroll contract address is used whatever network is selected.
        val payrollContract = "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34"
        val createCompanyUseCase = viewModel.createCompanyUseCase
        val tx = createCompanyUseCase.web3jConnectManager.getNotNull(
            currentNetwork.rpcs,
            EncodeCreateCompanyTx(createCompanyUseCase, currentNetwork, payrollContract, company),
        )
        // Jackson serializes this as JSON so it can be passed to the confirm screen as a string.
        val confirmView = CreateCompanyConfirmItem(
            salaryId = salaryId,
            name = company,
        )
        // The confirm and complete actions share one name. On completion the screen gets only the
        // salary id.
        viewModel.navigate(
            R.id.transactionConfirmFragment,
            ConfirmTransactionItem(
                item = tx,
                onConfirmAction = "action_create_company",
                onConfirmItem = jacksonObjectMapper().writeValueAsString(confirmView),
                onCompleteAction = "action_create_company",
                onCompleteItem = salaryId
            )
        )
    }
}
