/*
 * Exposes the optional change details text and the cancel and confirm actions the
 * commission-change dialog binds to.
 */
package com.veltero.app.ui.dialogs.cyviMex

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface CyviMexDialogContract {
    interface ViewModel : AbstractViewModel {

        val details: StateFlow<StringResArgs?>

        fun clickCancel()
        fun clickConfirm()
    }
}
