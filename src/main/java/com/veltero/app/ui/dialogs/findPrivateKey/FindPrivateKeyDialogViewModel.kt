/*
 * Exposes the sheet's argument as its data. Confirm runs findPrivateKey with this view model
 * through the non-blocking loader, and back navigates back.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.back
import app.privatekey.dialog.findPrivateKey

class FindPrivateKeyDialogViewModel : BaseViewModel(),
    FindPrivateKeyDialogContract.ViewModel {
    override val data: StateFlow<FindPrivateKeyDialogData> =
        arguments.stateInIo(viewModelScope, FindPrivateKeyDialogData::class)


    override fun clickConfirm() {
        loadNotBlocking { findPrivateKey(this) }
    }

    override fun clickBack() {
        back()
    }
}
