/*
 * Drives the receive screen: the cached wallet flow is mapped to its public key, which feeds both
 * the address state and a QR bitmap built on the IO dispatcher. Share and save clicks pair the
 * current address with that bitmap and emit the pair as a one-shot event, while the copy clicks
 * send either the address or the wallet id stored through setWalletId. Both derived states start
 * eagerly in viewModelScope, so they run for the view model's whole lifetime whether or not
 * anything collects them.
 */
package com.veltero.app.ui.fragment.receive

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.util.generateQrBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class ReceiveViewModel(
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), ReceiveContract.ViewModel {

    private val walletId = MutableStateFlow("")

    /**
     * It has no replay, so a paste click made while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val pasteWalletIdEvent = MutableSharedFlow<Unit>()
    /**
     * Collected eagerly from construction. Null until the wallet flow first emits, and null again
     * whenever publicKey is null.
     */
    private val address = cacheUseCase.walletFlow
        .map { it?.publicKey }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Built from the wallet address flow itself, not from the shared address state
    private val qrBitmap = cacheUseCase.walletFlow
        .map { it?.publicKey }
        .filterNotNull()
        .map { generateQrBitmap(it) }
        .catch {
            // catch completes the flow, so after a failure the bitmap stays at its last value and
            // later wallet changes build no new one; filterNotNull above also keeps the old bitmap
            // when the key turns null.
            showError(it)
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val shareEvent = MutableSharedFlow<Pair<String, Bitmap>>()

    private val saveEvent = MutableSharedFlow<Pair<String, Bitmap>>()

    override fun clickBack() {
        NavigationHelper.navigateBack(holder = this)
    }

    override fun clickCopy() {
        // A null address is copied as an empty string.
        val textToCopy = address.value.orEmpty()
        sendCopyEvent(title = StringResArgs(R.string.wallet_address_copy), value = textToCopy)
    }

    override fun clickCopyWalletId() {
        sendCopyEvent(
            title = StringResArgs(R.string.wallet_address_copy),
            value = walletId.value
        )
    }

    override fun clickShare() {
        // Nothing is emitted until a bitmap exists, and the address falls back to an empty string,
        // so the pair can carry an empty address while the address state is still null.
        qrBitmap.value?.let { qrBitmap -> shareEvent.launchEmit(viewModelScope, address.value.orEmpty() to qrBitmap) }

    }

    override fun clickSave() {
        qrBitmap.value?.let { qrBitmap -> saveEvent.launchEmit(viewModelScope, address.value.orEmpty() to qrBitmap) }

    }

    override fun clickPasteId() {
        pasteWalletIdEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickNext() {
        NavigationHelper.navigate(this, R.id.action_receiveFragment_to_requestFragment)
    }


    override fun setWalletId(id: String) {
        walletId.value = id
    }

    override fun getWalletId(): MutableStateFlow<String> = walletId

    override fun getSaveEvent(): SharedFlow<Pair<String, Bitmap>> {
        return saveEvent
    }

    override fun getShareEvent(): SharedFlow<Pair<String, Bitmap>> {

        return shareEvent
    }

    override fun getPasteWalletIdEvent(): SharedFlow<Unit> {
        return pasteWalletIdEvent
    }

    override fun getAddress(): StateFlow<String?> {
        return address
    }

    override fun getQrBitmap(): StateFlow<Bitmap?> {
        return qrBitmap
    }
}
