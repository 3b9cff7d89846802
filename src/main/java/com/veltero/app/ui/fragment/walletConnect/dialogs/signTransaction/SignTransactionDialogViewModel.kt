/*
 * Turns the user's answer to a signing request into a result event. The request comes from the
 * arguments, and each click emits a Connection result that pairs it with true for confirm or false
 * for cancel.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.flow.helpers.stateInIo

class SignTransactionDialogViewModel @Inject constructor(
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), SignTransactionDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, RequestConnectionEntity::class)

    override val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Built with default settings, so it keeps no replay or buffer. emit waits until the dialog's
     * collector takes the result, and a result emitted while nothing collects is dropped.
     */
    override val resultEvent = MutableSharedFlow<RequestResult.Connection>()

    override fun clickCancel() { loadNotBlocking { resultEvent.emit(RequestResult.Connection(data.value, false)) } }

    override fun clickConfirm() { loadNotBlocking { resultEvent.emit(RequestResult.Connection(data.value, true)) } }

}
