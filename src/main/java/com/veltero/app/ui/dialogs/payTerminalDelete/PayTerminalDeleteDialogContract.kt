/*
 * Contract for the terminal delete sheet: the terminal to show, plus delete and close actions.
 */
package com.veltero.app.ui.dialogs.payTerminalDelete

import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayTerminalDeleteDialogContract {
    interface ViewModel : AbstractViewModel {
        val terminal : StateFlow<PayTerminalEntity>
        fun clickDelete()
        fun clickClose()
    }
}
