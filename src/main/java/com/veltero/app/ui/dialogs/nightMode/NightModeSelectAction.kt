/*
 * Function object that forwards a night mode chosen in the dialog to the dialog's view model.
 */
package com.veltero.app.ui.dialogs.nightMode

class NightModeSelectAction(private val dialog : SettingsNightModeDialog) : Function1< SettingsNightModeItem, Unit>{
    override fun invoke(settings: SettingsNightModeItem) {
        dialog.viewModel.selectNightMode(settings)
    }
}
