/*
 * View model for the night mode sheet. It exposes the mode passed in the dialog arguments. It
 * applies a newly selected mode through a background job.
 */
package com.veltero.app.ui.dialogs.nightMode

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.NavigationHelper
import app.nightmode.SettingsNightModeEventJob

class SettingsNightModeDialogViewModel : BaseViewModel(), SettingsNightModeDialogContract.ViewModel
{
    // Reads the dialog arguments as a SettingsNightModeItem.
    override val data : StateFlow<SettingsNightModeItem> =
        stateInIo(arguments, viewModelScope, SettingsNightModeItem::class)

    override fun clickBack() {
        NavigationHelper.back(this)
    }

    override fun selectNightMode(mode: SettingsNightModeItem) {
        // The sheet closes only after the job succeeds. If the job fails, it stays open.
        loadNotBlocking { SettingsNightModeEventJob(this, mode).execute() }
            .onSuccess { NavigationHelper.back(this) }
    }

}
