/*
 * Contract between the night mode sheet and its view model: the current mode, plus selection and
 * back actions.
 */
package com.veltero.app.ui.dialogs.nightMode

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SettingsNightModeDialogContract  {
    interface ViewModel : AbstractViewModel {
        val data : StateFlow<SettingsNightModeItem>
        fun selectNightMode(mode : SettingsNightModeItem)
        fun clickBack()
    }
}
