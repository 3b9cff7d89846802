/*
 * Selecting a wallet type sends that type, with the dialog's current data string or null, to the
 * parent fragment as the "event_wallet_type" result.
 */
package app.scheduling

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel

class WalletTypeSelectCoroutine(private val viewModel: WalletTypeDialogViewModel, private val type: ProtocolType) {

    suspend operator fun invoke() {
        val result = WalletTypeDialogResult(type, viewModel.data.value?.data)
        viewModel.setParentFragmentEvent("event_wallet_type", result, true)
    }
}
