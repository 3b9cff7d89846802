/*
 * For each balance network entity, looks up its employer company and keeps the pairs where both
 * exist. If none is found, or any step throws something other than cancellation, it falls back to
 * the view model's change-network action. Otherwise it selects a network, preferring the one
 * already held by the current company item over the first match.
 */
package app.payroll.actions

import com.kenai.jffi.LogHelper
import kotlin.coroutines.cancellation.CancellationException
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
class EmployerCompanyLoader(private val viewModel: PayrollEmployerViewModel) {

    suspend operator fun invoke(input: List<BalanceNetworkEntity>) {
        try {
            val result = mutableListOf<Pair<BalanceNetworkEntity, EmployerCompanyEntity>>()
            for (entity in input) {
                val salaryId = entity.salaryId
                // Entities without a salaryId and lookups that return null are dropped; order
                // follows the input.
                val company = if (salaryId != null) {
                    val p = viewModel.payrollInteractor.payrollRepository.getEmployerCompany(salaryId)
                    if (p != null) entity to p else null
                } else null
                if (company != null) {
                    result.add(company)
                }
            }

            if (result.isEmpty()) {
                viewModel.clickChangeNetwork()
                return
            }

            val existingModel = viewModel.payrollManager.companyItemFlow.value
            val network = existingModel?.network
            // Example: if the flow has no value or its network is null, the first matched entity
            // is selected.
            if (network == null) {
                viewModel.selectNetwork(result.first().first, true)
            } else {
                viewModel.selectNetwork(network, true)
            }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of turning it
            // into a change-network click.
            if (throwable is CancellationException) throw throwable
            if (LogHelper.DEBUG) {
                throwable.printStackTrace()
            }
            viewModel.clickChangeNetwork()
        }
    }
}
