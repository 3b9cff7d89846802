/*
 * View model for the pay type sheet. It only reads the dialog arguments into a PayTypeDialogExtra
 * state flow.
 */
package com.veltero.app.ui.dialogs.payType

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow

class PayTypeDialogViewModel: BaseViewModel(), PayTypeDialogContract.ViewModel
{
    override val data : StateFlow<PayTypeDialogExtra> =
        stateInIo(arguments, viewModelScope, PayTypeDialogExtra::class)
}
