/*
 * Exposes the key and protocol data shown by the sheet, plus the confirm and back actions.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface FindPrivateKeyDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<FindPrivateKeyDialogData>

        fun clickConfirm()
        fun clickBack()
    }
}
