/*
 * Turns the sign request held in appSignState into dialog text and a one-shot result. The title
 * and message are derived from that same state and stay null until it produces values. Each click
 * reads the current request and emits one WebSignMessageResult into signMessageEvents, which the
 * dialog collects. Both clicks do nothing while no request is loaded.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import app.wallet.flow.IndexedFlow

class WebSignMessageViewModel(
    val cacheUseCase: CacheUseCase,
    val erc20: Erc20
) : BaseViewModel(), WebSignMessageContract.ViewModel {

    private val appSignState = stateInIo(arguments, viewModelScope, WebAppSign::class)

    /**
     * Created without replay or buffer, so a result emitted while nothing collects it is dropped
     * rather than kept for a later collector.
     */
    private val signMessageEvents = MutableSharedFlow<WebSignMessageResult>()

    private val titleState =
        (IndexedFlow(appSignState, 3) as Flow<StringResArgs?>).stateInLaunch(viewModelScope, null)
    private val messageState =
        (IndexedFlow(appSignState, 4) as Flow<StringResArgs?>).stateInLaunch(viewModelScope, null)

    override fun clickClose() {
        loadNotBlocking {
            val appSign = appSignState.value ?: return@loadNotBlocking Unit
            // A result without a message means the request was declined
            signMessageEvents.emit(WebSignMessageResult(appSign.id, null, appSign.network))
        }
    }

    override fun clickConfirm() {
        loadBlocking {
            val appSign = appSignState.value ?: return@loadBlocking Unit
            // Confirm emits nothing, not even a decline, when no current wallet address is cached.
            val address = cacheUseCase.getCurrentWalletAddress() ?: return@loadBlocking Unit
            val signature = erc20.signMessage(address, appSign.data)
            signMessageEvents.emit(WebSignMessageResult(appSign.id, signature, appSign.network))
        }
    }

    override val title: StateFlow<StringResArgs?> get() = titleState
    override val message: StateFlow<StringResArgs?> get() = messageState

    override val signMessage: SharedFlow<WebSignMessageResult>
        get() = signMessageEvents

}
