/*
 * Actions the permissions dialog view model handles: opening settings or cancelling.
 */
package com.veltero.app.ui.dialogs.permissions

import com.veltero.app.ui.model.AbstractViewModel

interface PermissionsDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickOpen()
        fun clickCancel()
    }

}
