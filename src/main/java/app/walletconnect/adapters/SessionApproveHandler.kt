/*
 * On session approval, clears only the holder's proposal load flag, the success counterpart to
 * ProposalErrorHandler.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class SessionApproveHandler(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Params.SessionApprove) -> Unit {
    override fun invoke(it: Wallet.Params.SessionApprove) {
        with(holder) {
            proposalLoading.value = false
        }
    }
}
