/*
 * Hands a respond error straight to the holder's onRespondError and changes no load flag.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class RespondErrorRef(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Model.Error) -> Unit {
    override fun invoke(e: Wallet.Model.Error) {
        holder.onRespondError(e)
    }
}
