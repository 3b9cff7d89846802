/*
 * Runs the swap action from the token details screen. A network with an id leads to the swap flow,
 * carrying that id and the token address. Otherwise it picks which view model networks to offer
 * and opens the swap picker.
 */
package app.tokendetails.flow

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import app.platform.NavigationHelper
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.wallet.app.R

/**
 * Navigates to the swap flow, or opens the swap network picker when no network with an id is given.
 */
class SwapNavigationAction(
    private val network: BalanceNetworkEntity?,
    private val viewModel: TokenDetailsViewModel
) {
    suspend operator fun invoke() {
        // An empty id counts as no network.
        val linkedNetwork = network?.takeIf { net -> net.id.isNotEmpty() }
        if (linkedNetwork != null) {
            val symbol = viewModel.balanceTokensState.value?.symbol
            val address = symbol?.let { targetSymbol ->
                linkedNetwork.tokens.firstOrNull { it.symbol == targetSymbol }?.address
            }
            NavigationHelper.navigate(viewModel, actionId = R.id.action_tokenDetailsFragment2_to_navigationSwap, extra = SwapExtra(linkedNetwork.id, address), R.id.activity_placeholder)
        } else {
            val wallet = viewModel.walletState.value
            // ERC20 wallets only see networks with swap enabled and a non-empty id. Every other
            // protocol type gets the full list, and so does a null wallet.
            val networks = if (wallet?.protocolType == ProtocolType.ERC20) {
                viewModel.networks.value.filter { it.swapEnabled && it.id.isNotEmpty() }
            } else {
                viewModel.networks.value
            }
            viewModel.showNetworkDialog("key_network_select_token_swap", networks)
        }
    }
}
