/*
 * Declares the wallet dialog's view model: a nullable state with the selected wallet and the
 * wallet list, and a selection action.
 */
package com.veltero.app.ui.dialogs.wallet

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletDialogContract {

    interface ViewModel: AbstractViewModel {
        val data: StateFlow<WalletDialogData?>
        fun selectWallet(wallet: WalletDataEntity)
    }
}
