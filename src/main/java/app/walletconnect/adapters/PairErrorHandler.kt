/*
 * Forwards a pairing error to the proposal holder after clearing its pairing load flag.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class PairErrorHandler(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Model.Error) -> Unit {
    override fun invoke(e: Wallet.Model.Error) {
        with(holder) {
            // Reset first, so the flag is already false even if onRespondError throws.
            pairLoading.value = false
            onRespondError(e)
        }
    }
}
