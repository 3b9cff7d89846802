/*
 * Reads the night-theme preference as a nullable boolean and emits the matching
 * SettingsNightModeItem to a collector.
 */
package app.flow7

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

class NightModeLoader(val viewModel: SettingsMainViewModel) {
    suspend fun load(collector: FlowCollector<SettingsNightModeItem>) {
        val preferences = viewModel.preferences
        val key = preferences.context.getString(R.string.preferences_night_theme)
        // A null default keeps the third state, so no stored value maps to UNSPECIFIED rather than
        // DAY.
        val id = preferences.getBooleanPreference(key, null)
        val type = when (id) {
            true -> SettingsNightModeItem.NIGHT
            false -> SettingsNightModeItem.DAY
            null -> SettingsNightModeItem.UNSPECIFIED
        }
        collector.emit(type)
    }
}
