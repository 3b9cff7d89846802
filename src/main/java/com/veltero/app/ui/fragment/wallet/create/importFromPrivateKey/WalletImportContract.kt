/*
 * Declares what the private-key import screen's view model offers. The view writes the key through
 * changeKey or privateKey, reads nextEnabled and walletType, and reacts to the one-shot pasteEvent
 * and privateKeyCreateEvent signals. The interface also extends EventWalletTypeListeners.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletImportContract {
    interface ViewModel : AbstractViewModel, EventWalletTypeListeners {
        fun clickChangeType()
        fun clickAddressCreate()
        fun clickSave()
        fun clickBack()
        fun changeKey(key: String)

        val nextEnabled: StateFlow<Boolean>
        val walletType: StateFlow<ProtocolType?>
        val pasteEvent: SharedFlow<Unit>
        val privateKeyCreateEvent: SharedFlow<Unit>
        val privateKey: MutableStateFlow<String>
    }
}
