/*
 * Forwards a successful pairing's parameters to the proposal holder after clearing its pairing
 * load flag.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class PairSuccessHandler(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Params.Pair) -> Unit {
    override fun invoke(pair: Wallet.Params.Pair) {
        with(holder) {
            // Cleared before the holder is notified, in the same order as PairErrorHandler.
            pairLoading.value = false
            onRespondSuccess(pair)
        }
    }
}
