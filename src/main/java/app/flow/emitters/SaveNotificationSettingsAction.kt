/*
 * Saves a company's notification contacts and then reloads the company, all through the view
 * model's state and repositories.
 */
package app.flow.emitters

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel

internal class SaveNotificationSettingsAction(
    private val viewModel: PayrollEmployerChangeNotificationSettingsViewModel
) {

    suspend operator fun invoke(): Any? {
        // Throws if no company is loaded, before any network call is made.
        val networkName = viewModel.company.valueOrThrow().networkName
        // Blank fields become null, so an empty email or telegram is sent as absent rather than as
        // an empty string.
        val email = viewModel.email.value.takeIf { it.isNotEmpty() }
        val telegram = viewModel.telegram.value.takeIf { it.isNotEmpty() }
        viewModel.payrollRepository.setNotificationSettings(networkName, email, telegram)
        // The loaded company is the result, so callers get the state after the save.
        return viewModel.employerManager.loadCompany(null)
    }

}
