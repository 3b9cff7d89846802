/*
 * Defines what the sign-message dialog reads from its view model: title and message states, close
 * and confirm actions, and a stream of results.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebSignMessageContract {

    interface ViewModel : AbstractViewModel {

        fun clickClose()
        fun clickConfirm()

        val title: StateFlow<StringResArgs?>
        val message: StateFlow<StringResArgs?>
        val signMessage: SharedFlow<WebSignMessageResult>
    }

}
