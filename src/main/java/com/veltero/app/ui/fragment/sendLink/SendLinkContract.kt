/*
 * Defines the view model surface the send-link screen binds to.
 */
package com.veltero.app.ui.fragment.sendLink

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SendLinkContract {
    interface ViewModel : AbstractViewModel {
        fun showQr()
        fun clickCopy()
        fun clickClose()
        fun clickBack()
        fun clickSend()

        val data: StateFlow<SendLinkExtra?>
        /**
         * Emits each link the screen should hand to the system share sheet.
         */
        val sendEvent: SharedFlow<String>
        val qrBitmap: StateFlow<Bitmap?>
    }
}
