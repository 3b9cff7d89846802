/*
 * Contract between InfoDialog and its view model: one state flow of dialog data and one confirm
 * action.
 */
package com.veltero.app.ui.dialogs.info

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface InfoDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<InfoDialogData>
        fun clickConfirm()
    }

}
