/*
 * Republishes the sheet's arguments as a state flow tied to viewModelScope and has no actions of
 * its own, since the dialog returns the choice itself.
 */
package com.veltero.app.ui.dialogs.token.filter

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ChooseTokenDialogViewModel @Inject constructor() : BaseViewModel(), ChooseTokenDialogContract.ViewModel {

    override val data: StateFlow<ChooseTokenDialogExtra> = arguments.stateInIo(viewModelScope)

}
