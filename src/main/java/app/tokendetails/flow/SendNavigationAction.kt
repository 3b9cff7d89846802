/*
 * Runs the send action from the token details screen. A network with an id leads to the send flow,
 * carrying that id and the token's address. Otherwise the view model is asked for the send network
 * dialog.
 */
package app.tokendetails.flow

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.wallet.app.R

/**
 * Navigates to the send flow, or opens the send network picker when no network with an id is given.
 */
class SendNavigationAction(
    private val network: BalanceNetworkEntity?,
    private val viewModel: TokenDetailsViewModel
) {
    suspend operator fun invoke() {
        val linkedNetwork = network?.takeIf { net -> net.id.isNotEmpty() }
        if (linkedNetwork != null) {
            val symbol = viewModel.balanceTokensState.value?.symbol
            // The address comes from the first token on the network whose symbol equals the
            // balance token's symbol exactly. It stays null if either is missing.
            val address = symbol?.let { targetSymbol ->
                linkedNetwork.tokens.firstOrNull { it.symbol == targetSymbol }?.address
            }
            NavigationHelper.navigate(viewModel, actionId = R.id.action_tokenDetailsFragment_to_navigationGroupSend, extra = SendExtra(linkedNetwork.id, address), R.id.activity_placeholder)
        } else {
            // No network list is built here; null is passed instead.
            viewModel.showNetworkDialog("key_network_select_token_send", null)
        }
    }
}
