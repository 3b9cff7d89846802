/*
 * Exposes the dialog arguments as InfoDialogData state and closes the dialog on confirm.
 */
package com.veltero.app.ui.dialogs.info

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigate
import app.platform.navigateBack

class InfoDialogViewModel : BaseViewModel(), InfoDialogContract.ViewModel {

    override val data: StateFlow<InfoDialogData> =
        stateInIo(arguments, viewModelScope, InfoDialogData::class)

    override fun clickConfirm() {
        // Navigation runs in a view-model coroutine; the labeled this makes navigateBack target
        // the view model rather than the coroutine's receiver.
        launchInViewModelScope {
            this@InfoDialogViewModel.navigateBack()
        }
    }
}
