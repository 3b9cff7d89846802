/*
 * Reacts to a proposal error only by clearing the holder's proposal load flag; the error value
 * itself is not read.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class ProposalErrorHandler(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Model.Error) -> Unit{
    override fun invoke(it: Wallet.Model.Error) {
        with(holder) {
            proposalLoading.value = false
        }
    }
}
