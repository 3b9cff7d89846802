/*
 * Forwards any Wallet.Params to the holder's onRespondSuccess; because it takes the base type, one
 * instance also fits callbacks that expect a narrower Wallet.Params subtype.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class RespondSuccessRef(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Params) -> Unit {
    override fun invoke(params: Wallet.Params) {
        holder.onRespondSuccess(params)
    }
}
