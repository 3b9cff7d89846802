/*
 * Declares what the nonce screen's view model exposes: an editable text field, the nonce parsed
 * from it as a read-only stream, and back, confirm and info clicks.
 */
package com.veltero.app.ui.fragment.transaction.settings.nonce

import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeNonceContract {
    interface ViewModel : AbstractViewModel {
        val nonceInput: MutableStateFlow<String>
        val nonce: StateFlow<BigInteger>
        fun clickBack()
        fun clickConfirm()
        fun clickInfo()
    }
}
