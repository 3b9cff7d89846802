/*
 * Adapts the view model's onRespondError into a function value usable as a (Wallet.Model.Error) ->
 * Unit callback.
 */
package app.wallet.flow

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class RespondErrorReference(
    private val viewModel: WalletConnectViewModel
) : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        viewModel.onRespondError(error)
    }
}
