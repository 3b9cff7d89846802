/*
 * Creates an employer company through the payroll repository from the current company's salary id
 * and the entered name, and returns what the repository returns.
 */
package flow

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class CreateEmployerCompanyAction(val model: PayrollEmployerCompanyEditNameViewModel) {

    suspend operator fun invoke(): Any? {
        // A missing salary id fails with the company error text before any repository call is
        // made.
        val salaryId = model.companyFlow.valueOrThrow.network.salaryId
            ?: throw StringResException(StringResArgs(R.string.error_company))

        return model.payrollRepository.createEmployerCompany(
            networkName = salaryId,
            companyName = model.name.value,
        )
    }
}
