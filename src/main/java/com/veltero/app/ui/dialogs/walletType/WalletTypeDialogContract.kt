/*
 * Declares the wallet type dialog's view model: a nullable state holding the offered protocol
 * types, and a create action for one type.
 */
package com.veltero.app.ui.dialogs.walletType

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletTypeDialogContract {

    interface ViewModel: AbstractViewModel {
        val data: StateFlow<WalletTypeDialogExtra?>
        fun clickCreate(type: ProtocolType)
    }
}
