/*
 * Holds the private key screen's state: the wallet from the screen arguments, a key that starts
 * null, and a QR bitmap derived from that key. The key is revealed only through pin confirmation:
 * clicksShow requests a pin, and onEvent passes the result to PrivateKeyPinLambda. Copying sets a
 * copied flag. The next back press reads that flag, requests a clipboard clear and resets the
 * flag.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.util.generateQrBitmap
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.api.continuations.WalletDbOperations
import privatekey.PrivateKeyPinLambda

class PrivateKeyViewModel(val protocolManager: ProtocolManager,
                          val accountRepository: WalletDbOperations) : BaseViewModel(), PrivateKeyContract.ViewModel {

    // wallet taken from the screen arguments
    val walletData = stateInIo(arguments, viewModelScope, WalletDataEntity::class)

    val keyState = MutableStateFlow<String?>(null)

    private val copiedState = MutableStateFlow(false)

    /**
     * The bitmap is recomputed on each key change. A null key gives a null bitmap, so no QR exists
     * before the key is revealed.
     */
    private val qrBitmapState = keyState.map { key ->
        key?.let { generateQrBitmap(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val saveEvents = MutableSharedFlow<Bitmap?>()

    override val key: StateFlow<String?>
        get() = keyState

    override val qrBitmap: StateFlow<Bitmap?>
        get() = qrBitmapState

    override val data: StateFlow<WalletDataEntity?>
        get() = walletData

    override val copied: StateFlow<Boolean>
        get() = copiedState

    override val saveEvent: SharedFlow<Bitmap?>
        get() = saveEvents

    override fun clickBack() {
        back()
    }

    override fun clickCopy() {
        // The flag is set before sending the copy event so that the next back press knows the key
        // was copied.
        copiedState.value = true
        sendCopyEvent(StringResArgs(R.string.private_key_copied), keyState.valueOrThrow())
    }

    override fun clickSave() {
        // Passes the current QR bitmap to the save flow that the fragment collects and writes to
        // the gallery.
        saveEvents.launchEmit(viewModelScope, qrBitmapState.valueOrThrow())
    }

    override fun clicksShow() {
        nextPinConfirm(
            "key_event_pin_confirm",
            StringResArgs(R.string.confirm_access_pin_description),
            EventPinConfirmItem("key_confirm_event_pin_show_private_pin")
        )
    }

    override fun onBackPressed(): Boolean {
        // Only the first back press after a copy is consumed. Because it resets the flag, a second
        // press returns false and is handled normally.
        return if (copiedState.value) {
            sendClearCopyEvent(StringResArgs(R.string.clear_private_key_clipboard_message), true)
            copiedState.value = false
            true
        } else {
            false
        }
    }

    override fun onEvent(confirmed: Boolean?, item: EventPinConfirmItem) {
        // The confirmation result and item run through PrivateKeyPinLambda in the background with
        // this view model.
        loadNotBlocking {
            // A false or null result leaves the key hidden.
            PrivateKeyPinLambda(confirmed, item, this)()
        }
    }
}
