/*
 * The view writes typed text into the mutable inputValue and reads the read-only confirmEnabled to
 * decide whether confirming is allowed.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ResetWalletConfirmContract {

    interface ViewModel : AbstractViewModel {
        val inputValue: MutableStateFlow<String>
        val confirmEnabled: StateFlow<Boolean>
        fun clickConfirm()
        fun clickCancel()
        fun clickBack()
    }
}
