/*
 * Declares what the receive screen's view model offers its view: the wallet id as writable state,
 * the address and QR bitmap as read-only state, one-shot save, share and paste events, and click
 * handlers.
 */
package com.veltero.app.ui.fragment.receive

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ReceiveContract {

    interface ViewModel : AbstractViewModel {
        /**
         * Returned as a mutable flow, so the view can write it directly as well as through
         * setWalletId.
         */
        fun getWalletId(): MutableStateFlow<String>

        fun getSaveEvent(): SharedFlow<Pair<String, Bitmap>>

        fun getShareEvent(): SharedFlow<Pair<String, Bitmap>>

        fun getPasteWalletIdEvent(): SharedFlow<Unit>

        fun getAddress(): StateFlow<String?>

        fun getQrBitmap(): StateFlow<Bitmap?>

        fun setWalletId(id: String)

        fun clickBack()

        fun clickCopy()

        fun clickCopyWalletId()

        fun clickShare()

        fun clickSave()

        fun clickPasteId()

        fun clickNext()

    }
}
