/*
 * View model that builds the AutoLock StateFlow from its arguments with stateInIo, and on
 * selection runs SetAutoLockAction.
 */
package com.veltero.app.ui.dialogs.autoLock

import androidx.lifecycle.viewModelScope
import app.config.limits.SetAutoLockAction
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigateBack
import app.flow.helpers.stateInIo

class SettingsAutoLockDialogViewModel : BaseViewModel(),
    SettingsAutoLockDialogContract.ViewModel {

    override val data: StateFlow<AutoLock> = stateInIo(arguments, viewModelScope, AutoLock::class)

    override fun clickBack() {
        navigateBack()
    }

    override fun selectAutoLock(mode: AutoLock) {
        // navigateBack sits in onSuccess, so the sheet closes only after the action succeeds, and
        // a failure leaves it open.
        loadNotBlocking { SetAutoLockAction(this, mode)() }.onSuccess {
            navigateBack()
        }
    }
}
