/*
 * Actions the deletion sheet forwards to its view model: delete and close.
 */
package com.veltero.app.ui.dialogs.deleteAccount

import com.veltero.app.ui.model.AbstractViewModel

interface DeleteAccountDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickDelete()
        fun clickClose()
    }
}
