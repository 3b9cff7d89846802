/*
 * Adapts the view model's onRespondSuccess into a function value usable as a (Wallet.Params) ->
 * Unit callback.
 */
package app.wallet.flow

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class RespondSuccessReference(
    private val viewModel: WalletConnectViewModel
) : (Wallet.Params) -> Unit {
    override fun invoke(approved: Wallet.Params) {
        viewModel.onRespondSuccess(approved)
    }
}
