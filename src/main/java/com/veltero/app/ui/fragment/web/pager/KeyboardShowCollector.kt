package com.veltero.app.ui.fragment.web.pager

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the activity's keyboard state for the pager: when the keyboard closes while the address
 * input is open, the focused field in view loses focus and the input is closed.
 */
class KeyboardShowCollector(
    private val view: View,
    private val fragment: WebPagerFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value && fragment.viewModel.stateInput.value != StateInput.HIDE) {
            view.findFocus()?.clearFocus()
            fragment.viewModel.clickCloseInput()
        }
    }
}
