/*
 * View model that turns its arguments into a BridgeBonusInfoData StateFlow through stateInIo and
 * navigates back on clickBack.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigateBack
import app.flow.helpers.stateInIo

class BridgeBonusInfoDialogViewModel : BaseViewModel(),
    BridgeBonusInfoDialogContract.ViewModel {

    /**
     * The flow runs in viewModelScope, so its collection stops when the view model is cleared.
     */
    override val data: StateFlow<BridgeBonusInfoData> =
        stateInIo(arguments, viewModelScope, BridgeBonusInfoData::class)

    override fun clickBack() {
        navigateBack()
    }
}
