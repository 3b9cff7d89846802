/*
 * Declares the update dialog view model: nullable version and force-update data, a stream of
 * update clicks, and close and update actions.
 */
package com.veltero.app.ui.dialogs.update.available

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface UpdateDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<UpdateDialogExtra?>

        val updateEvent: SharedFlow<Unit>

        fun clickClose()

        fun clickUpdate()
    }
}
