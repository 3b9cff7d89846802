/*
 * Sends the chosen night mode item to the parent fragment under the key event_settings_night_mode,
 * passing false as the third argument.
 */
package app.nightmode

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem

class SettingsNightModeEventJob (val model: SettingsNightModeDialogViewModel, val item: SettingsNightModeItem){
    suspend fun execute() {
        model.setParentFragmentEvent(
            "event_settings_night_mode",
            item,
            false
        )
    }
}
