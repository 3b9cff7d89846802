/*
 * Stores a chosen night mode: it publishes the item on the view model's nightType, sets a separate
 * update flag, then writes the theme as a nullable boolean.
 */
package app.flow7

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.wallet.app.R

class NightModeSaver(val viewModel: SettingsMainViewModel, val item: SettingsNightModeItem) {
    suspend fun save() {
        viewModel.nightType.value = item

        val pref = viewModel.preferences
        val updateKey = pref.context.getString(R.string.preferences_night_theme_update)
        pref.setBooleanPreference(updateKey, true)
        // This is the inverse of NightModeLoader's mapping: NIGHT writes true, DAY writes false
        // and UNSPECIFIED writes null.
        val isDark = when (item) {
            SettingsNightModeItem.NIGHT -> true
            SettingsNightModeItem.DAY -> false
            SettingsNightModeItem.UNSPECIFIED, null -> null
        }
        val themeKey = pref.context.getString(R.string.preferences_night_theme)
        pref.setBooleanPreference(themeKey, isDark)
    }
}
