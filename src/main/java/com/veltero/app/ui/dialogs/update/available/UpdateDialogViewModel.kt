/*
 * Reads UpdateDialogExtra from the arguments into a StateFlow and forwards update clicks as Unit
 * events on a shared flow. The dialog collects both flows. Close only dismisses the dialog.
 */
package com.veltero.app.ui.dialogs.update.available

import androidx.lifecycle.viewModelScope
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.platform.NavigationHelper
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class UpdateDialogViewModel : BaseViewModel(), UpdateDialogContract.ViewModel {

    // region properties
    private val extraData: StateFlow<UpdateDialogExtra?> =
        stateInIo(arguments, viewModelScope, UpdateDialogExtra::class)
    /**
     * Created with the defaults: no replay and no extra buffer. An event emitted while nothing is
     * collecting is dropped and is never replayed to a later collector.
     */
    private val updateEvents = MutableSharedFlow<Unit>()
    // endregion


    // region abstract UpdateDialogContract.ViewModel properties
    override val data: StateFlow<UpdateDialogExtra?>
        get() = extraData

    override val updateEvent: SharedFlow<Unit>
        get() = updateEvents
    // endregion


    // region abstract UpdateDialogContract.ViewModel functions
    override fun clickClose() {
        NavigationHelper.dismissDialog(this)
    }

    override fun clickUpdate() {
        // emit suspends, so launchEmit is handed viewModelScope to send the event from this
        // non-suspending click handler.
        updateEvents.launchEmit(viewModelScope, Unit)
    }
    // endregion
}
