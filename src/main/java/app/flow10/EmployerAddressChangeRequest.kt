/*
 * Submits an employer's new payout address. It reads the selected company and the typed address
 * from the dialog's view model, requests the address change, and then navigates to transaction
 * confirmation with the result.
 */
package app.flow10

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.navigate

class EmployerAddressChangeRequest(
    private val viewModel: PayrollEmployerChangeAddressDialogViewModel
) {
    suspend operator fun invoke() {
        // `valueOrThrow` and the cast fail when no company is selected or it is another type, so
        // nothing is sent.
        val company = viewModel.company.valueOrThrow() as EmployerCompanyItem
        val network = company.network
        // A missing company record or contract address aborts with a string-resource error before
        // the use case is called.
        val companyDataPayroll = company.company ?: throw StringResException(
            StringResArgs(R.string.error_company)
        )
        val contractPayroll = companyDataPayroll.contractAddress ?: throw StringResException(
            StringResArgs(R.string.error_contract_address)
        )

        val addressNew = viewModel.address.valueOrThrow() as String

        // Navigation happens only after this suspending call returns; an exception here skips it.
        val result = viewModel.changeAddressUseCase.changeAddress(
            addressNew,
            network,
            contractPayroll,
            companyDataPayroll
        )

        viewModel.navigate(R.id.transactionConfirmFragment, result)
    }
}
