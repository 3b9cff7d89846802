/*
 * String picker view model that only exposes its dialog arguments as a state flow in
 * viewModelScope.
 */
package com.veltero.app.ui.dialogs.string

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo

class StringDialogViewModel : BaseViewModel(), StringDialogContract.ViewModel {

    override val data = arguments.stateInIo<StringDialogExtra>(viewModelScope)
}
