/*
 * Moves on after a protocol is picked: it navigates back, then goes to the wallets screen when a
 * wallet for that protocol exists, or else to the add-wallet dialog built from the protocol and
 * the current wallet's seed id.
 */
package app.flow.emit

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogData
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel

import com.veltero.wallet.app.R
import app.platform.navigate
import app.platform.navigateBack

class WalletProtocolAction(
    private val viewModel: NetworkDialogViewModel,
    private val protocol: ProtocolType,
) {

    suspend fun run() {
        val hasWallet = viewModel.walletRepository.hasWalletByProtocol(protocol)
        viewModel.navigateBack()

        if (hasWallet) {
            val destination = R.id.walletsFragment
            // The protocol itself is passed as the request payload.
            val requestKey = protocol
            val requestResultKey = R.id.activity_placeholder
            viewModel.navigate(destination, requestKey, requestResultKey)
        } else {
            val currentWallet = viewModel.cacheUseCase.getCurrentWallet()
            // No current wallet gives a null seed id.
            val param = AddWalletDialogData(protocol, currentWallet?.seedId)
            val destination = R.id.addWalletDialog
            val requestResultKey = R.id.activity_placeholder
            viewModel.navigate(destination, param, requestResultKey)
        }
    }
}
