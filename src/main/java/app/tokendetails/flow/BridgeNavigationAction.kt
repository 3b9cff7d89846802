/*
 * Runs the bridge action from the token details screen using state held by TokenDetailsViewModel.
 * With a usable network it navigates straight to the transaction flow. Otherwise it builds the
 * networks that offer bridge routes for the current token and opens the picker with them.
 */
package app.tokendetails.flow

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.wallet.app.R

/**
 * Navigates to the bridge flow, or opens the bridge network picker when no network with an id is given.
 */
class BridgeNavigationAction(
    private val network: BalanceNetworkEntity?,
    private val viewModel: TokenDetailsViewModel
) {
    suspend operator fun invoke() {
        // A network whose id is empty is treated like no network, so it takes the picker branch.
        val linkedNetwork = network?.takeIf { net -> net.id.isNotEmpty() }
        if (linkedNetwork != null) {
            val symbol = viewModel.balanceTokensState.value?.symbol
            // The address stays null when there is no symbol or no token on the network matches it
            // exactly, case included.
            val address = symbol?.let { targetSymbol ->
                linkedNetwork.tokens.firstOrNull { it.symbol == targetSymbol }?.address
            }
            NavigationHelper.navigate(viewModel, actionId = R.id.action_tokenDetailsFragment_to_navigationTransaction, extra = BridgeExtra(linkedNetwork.id, address), R.id.activity_placeholder)
        } else {
            val selected = viewModel.selectedNetworkState.value
            val symbol = viewModel.tokens.value.firstOrNull()?.symbol
            val networks = viewModel.networks.value
            // Candidates are bridge networks whose type equals the selected network's type.
            val fromNetworks = viewModel.bridgeNetworksState.value.filter { it.type == selected?.type }
            val networksResult = fromNetworks.mapNotNull { entity ->
                if (entity.tokens.firstOrNull { it.code.equals(symbol, true) }?.routes?.isNotEmpty() != true) {
                    return@mapNotNull null
                }
                // Kept candidates become the view model network with the same chainId, and they
                // vanish if there is none.
                networks.find { it.chainId == entity.chainId }
            }
            viewModel.showNetworkDialog("key_network_select_token_bridge", networksResult)
        }
    }
}
