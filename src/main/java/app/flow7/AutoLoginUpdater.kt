/*
 * Writes the auto-login preference and, in one case, asks several managers to refresh their data.
 */
package app.flow7

import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.wallet.app.R

class AutoLoginUpdater(val enabled: Boolean, val viewModel: SettingsMainViewModel) {
    suspend fun update() {
        // The refresh runs only when enabled is false and the user is not on OAuth; the preference
        // stores the inverse, so enabled=false writes true.
        val needUpdate =
            if (enabled) false else !viewModel.oauthRepository.isOauth()
        val preferences = viewModel.preferences
        val key = preferences.context.getString(R.string.preferences_auto_login_to_app)
        preferences.setBooleanPreference(key, !enabled)
        if (!needUpdate) {
            return
        }

        viewModel.payrollEmployerManager.refreshEvents.emit(Unit)
        viewModel.payrollEmployeeManager.sharedRepeatData.emit(Unit)
        viewModel.payManager.refreshTime.value = System.currentTimeMillis()
    }
}
