/*
 * Builds its state from arguments as WalletTypeDialogExtra via stateInIo in viewModelScope;
 * clickCreate runs WalletTypeSelectCoroutine for the given type through loadNotBlocking.
 */
package com.veltero.app.ui.dialogs.walletType

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import app.scheduling.WalletTypeSelectCoroutine

class WalletTypeDialogViewModel @Inject constructor() : BaseViewModel(), WalletTypeDialogContract.ViewModel {

    override val data: StateFlow<WalletTypeDialogExtra> =
        stateInIo(arguments, viewModelScope, WalletTypeDialogExtra::class)

    override fun clickCreate(type: ProtocolType) {
        // The coroutine is constructed with this view model and the type, then invoked
        // immediately.
        loadNotBlocking { WalletTypeSelectCoroutine(this, type)() }
    }
}
