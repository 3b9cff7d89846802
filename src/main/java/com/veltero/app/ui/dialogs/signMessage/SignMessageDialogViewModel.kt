/*
 * View model for the sign-message sheet. It reads its payload from the dialog arguments and keeps
 * the auto-login switch in a mutable state. On sign it closes the sheet and then requests a pin
 * confirmation that carries the message.
 */
package com.veltero.app.ui.dialogs.signMessage

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import kotlinx.coroutines.flow.MutableStateFlow
import app.platform.back

class SignMessageDialogViewModel : BaseViewModel(), SignMessageDialogContract.ViewModel {

    override val data = arguments.stateInIo<SignMessageDialogData>(viewModelScope)

    /**
     * Starts as false, so auto-login stays off until the switch handler writes a value.
     */
    override val enabledAutoLogin = MutableStateFlow(false)

    override fun clickCancel() {
        back()
    }

    override fun clickSign() {
        back()
        val data = data.valueOrThrow
        nextPinConfirm(
            "event_confirm_sign_message_confirm",
            StringResArgs(R.string.confirm_sign_message),
            EventConfirmSignMessageItem(
                message = data.message,
                enabledAutoLogin = if (data.isService) {
                    // The switch value is forwarded only for service messages; with isService
                    // false the item gets null even when the switch is on.
                    enabledAutoLogin.value
                } else null
            )
        )
    }

    override fun onChangedEnabledAutoLogin(enabled: Boolean) {
        enabledAutoLogin.value = !enabled
    }
}
