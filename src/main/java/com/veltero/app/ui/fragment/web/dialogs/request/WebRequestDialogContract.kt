package com.veltero.app.ui.fragment.web.dialogs.request

import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebRequestDialogContract {

    interface ViewModel : AbstractViewModel {

        fun clickClose()
        fun clickConfirm()

        /** The wallet address the page would be given; null until it is read. */
        val message: StateFlow<String?>
        /** The page's request from the screen arguments; null until they arrive. */
        val data: StateFlow<WebAppRequest?>
        /** Emits once per user decision, approved or rejected. */
        val flowDismiss: SharedFlow<WebAppRequestResult>
    }

}
