/*
 * Defines what the slippage screen binds to: an editable text value, its validation error, whether
 * confirming is allowed, and the three button actions.
 */
package com.veltero.app.ui.fragment.slippage

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SlippageContract {
    interface ViewModel : AbstractViewModel {

        fun clickBack()
        fun clickInfo()
        fun clickConfirm()

        val slippage: MutableStateFlow<String?>
        val errorInput: StateFlow<StringResArgs?>
        val applyEnabled: StateFlow<Boolean>
    }
}
