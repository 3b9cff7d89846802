/*
 * Declares the update dialog's view model: an update click, a back click and a one-shot success
 * event stream.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface UpdateDownloadedDialogContract {
    interface ViewModel: AbstractViewModel {
        fun clickUpdate()
        fun clickBack()
        val successEvent: SharedFlow<Unit>

    }
}
