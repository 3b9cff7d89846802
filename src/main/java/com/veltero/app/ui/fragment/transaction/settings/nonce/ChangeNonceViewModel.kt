/*
 * Keeps a nonce in sync with a text field and returns it to the previous screen. The nonce from
 * the arguments is written into the input, and that value and every edit are merged into one
 * eagerly started state. Confirming posts the current nonce as an event, then goes back.
 */
package com.veltero.app.ui.fragment.transaction.settings.nonce

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.platform.backTo

class ChangeNonceViewModel : BaseViewModel(), ChangeNonceContract.ViewModel {

    override val nonceInput = MutableStateFlow("")
    override val nonce: StateFlow<BigInteger>

    // Nonce passed in the arguments, mirrored into the text input
    private val nonceUpdates: Flow<BigInteger> = arguments.stateInIo(viewModelScope, BigInteger::class)
        .map { it ?: BigInteger.ZERO }
        .onEach { nonceInput.emit(it.toString()) }

    /**
     * This block runs after nonceInput and nonceUpdates are set, because initializers and init
     * blocks execute in declaration order; placing it above them would read them before they
     * exist.
     */
    init {
        // Parsing examples: "12.7" gives 12, and "abc" or an empty field gives 0. The eager start
        // keeps nonce.value current with no UI collector, which clickConfirm depends on.
        nonce = merge(
            nonceUpdates,
            nonceInput.map {
                // Anything after a decimal point is ignored
                it.substringBefore('.').toBigIntegerOrNull() ?: BigInteger.ZERO
            }
        )
            .stateIn(viewModelScope, SharingStarted.Eagerly, BigInteger.ZERO)
    }

    override fun clickInfo() {
        nextActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://ethereum.org/en/developers/docs/accounts/")))
    }

    override fun clickConfirm() {
        // Going back is chained on onSuccess of the load call, so it is not reached on the failure
        // path.
        loadNotBlocking { setPreviousFragmentEvent("event_change_nonce", nonce.value) }.onSuccess {
            clickBack()
        }
    }

    override fun clickBack() {
        backTo()
    }
}
