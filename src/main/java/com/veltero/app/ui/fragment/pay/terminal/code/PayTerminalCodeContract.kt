/*
 * Declares the terminal-code screen's view model: the code entity to display, plus handlers for
 * closing, going back and copying.
 */
package com.veltero.app.ui.fragment.pay.terminal.code

import com.veltero.app.network.entity.pay.PayTerminalCodeEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayTerminalCodeContract {

    interface ViewModel : AbstractViewModel {
        val code: StateFlow<PayTerminalCodeEntity?>

        fun clickClose()
        fun clickBack()
        fun clickCopy()
    }
}
