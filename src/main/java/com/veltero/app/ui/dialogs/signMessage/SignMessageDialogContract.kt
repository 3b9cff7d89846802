/*
 * Declares the view model contract for the sign-message sheet: two observable states that the
 * layout reads and three user actions that it forwards.
 */
package com.veltero.app.ui.dialogs.signMessage

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SignMessageDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<SignMessageDialogData?>

        val enabledAutoLogin: StateFlow<Boolean>

        fun clickCancel()

        fun clickSign()

        fun onChangedEnabledAutoLogin(enabled: Boolean)
    }
}
