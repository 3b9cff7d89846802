/*
 * Declares the view model for the notification e-mail step: back, next and a notify toggle action,
 * plus a writable e-mail and two read-only flags.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyEmail

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditNotifyEmailContract {

    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickNext()
        fun clickNotifyGroup()
        val nextEnabled: StateFlow<Boolean>
        val email: MutableStateFlow<String>
        val enabledNotify: StateFlow<Boolean>
    }

}
