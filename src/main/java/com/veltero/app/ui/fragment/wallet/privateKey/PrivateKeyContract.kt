/*
 * Declares the private key screen's view model. It exposes the wallet, the revealed key, its QR
 * image and a copied flag as state flows, plus a shared flow of images to save and actions for
 * show, copy, save and back.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.graphics.Bitmap
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PrivateKeyContract {
    interface ViewModel : AbstractViewModel, EventConfirmPinListeners {

        val data: StateFlow<WalletDataEntity?>

        val key: StateFlow<String?>

        val qrBitmap: StateFlow<Bitmap?>

        val copied: StateFlow<Boolean>

        fun clickSave()

        val saveEvent: SharedFlow<Bitmap?>

        fun clickCopy()

        fun clicksShow()

        fun clickBack()

        /**
         * This returns true when the view model has handled the back press itself.
         */
        fun onBackPressed(): Boolean
    }
}
