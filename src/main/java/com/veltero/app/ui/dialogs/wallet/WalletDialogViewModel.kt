/*
 * Builds the dialog's state with stateInIo from arguments as WalletDialogData in viewModelScope,
 * and runs WalletSelectCoroutine for a chosen wallet through loadNotBlocking.
 */
package com.veltero.app.ui.dialogs.wallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import app.wallet2.WalletSelectCoroutine

class WalletDialogViewModel @Inject constructor() : BaseViewModel(), WalletDialogContract.ViewModel {

    override val data: StateFlow<WalletDialogData> =
        stateInIo(arguments, viewModelScope, WalletDialogData::class)

    override fun selectWallet(wallet: WalletDataEntity) {
        // The coroutine object is built with this view model and the wallet, then invoked at once.
        loadNotBlocking { WalletSelectCoroutine(this, wallet)() }
    }
}
