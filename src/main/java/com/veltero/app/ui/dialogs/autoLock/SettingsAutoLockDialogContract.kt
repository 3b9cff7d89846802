/*
 * Declares what the auto-lock dialog needs from its view model: the current AutoLock as a
 * StateFlow, a back action and a selection handler.
 */
package com.veltero.app.ui.dialogs.autoLock

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SettingsAutoLockDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<AutoLock>
        fun clickBack()
        fun selectAutoLock(mode: AutoLock)
    }
}
