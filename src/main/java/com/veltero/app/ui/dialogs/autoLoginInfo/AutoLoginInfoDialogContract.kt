package com.veltero.app.ui.dialogs.autoLoginInfo

import com.veltero.app.ui.model.AbstractViewModel

/**
 * Requires of the auto-login info view model only a back action beyond AbstractViewModel.
 */
interface AutoLoginInfoDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickBack()
    }
}
