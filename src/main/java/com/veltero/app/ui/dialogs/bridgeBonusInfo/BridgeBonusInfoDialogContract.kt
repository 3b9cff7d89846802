package com.veltero.app.ui.dialogs.bridgeBonusInfo

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Requires of the bridge bonus info view model a StateFlow of BridgeBonusInfoData and a back
 * action.
 */
interface BridgeBonusInfoDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<BridgeBonusInfoData>
        fun clickBack()
    }
}
