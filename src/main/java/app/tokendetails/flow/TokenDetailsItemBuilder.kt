/*
 * Condenses the selected tokens and their context into one TokenDetailsDataItem. Balance and USD
 * value are summed over every selected token, while the icon, symbol and price come from the first
 * one. The swap and bridge flags hold when any selected token qualifies.
 */
package app.tokendetails.flow

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import app.util.formatShortAmount
import app.util.formatTwoDecimals
import app.util.trimDecimalsDefault
import java.math.BigDecimal

class TokenDetailsItemBuilder {
    suspend operator fun invoke(
        allTokens: List<BalanceNetworkEntity>,
        bridgeNetworks: List<BridgeNetworkEntity>,
        selectedNetwork: BalanceNetworkEntity?,
        selectedTokens: List<BalanceTokenEntity>,
        isFavorite: Boolean,
        networks: List<List<BigDecimal>>?,
    ): TokenDetailsDataItem {
        // The user-token flag is read only when exactly one token is selected; with zero or
        // several tokens it is false.
        val isUserToken = selectedTokens.singleOrNull()?.userToken ?: false
        val icon = selectedTokens.firstOrNull()?.imageUrl.orEmpty()
        val symbol = selectedTokens.firstOrNull()?.symbol.orEmpty()
        // Both sums start at zero, so an empty selection gives 0; balances 1.5 and 2.25 give 3.75.
        val balance = selectedTokens.fold(BigDecimal.ZERO) { priceSum, token -> priceSum + token.tokenBalance }
        val balanaceValueUSD = selectedTokens.fold(BigDecimal.ZERO) { priceSum, token -> priceSum + token.tokenBalanceUSD }
        val isSwap = selectedTokens.any { it.swapEnabled }
        val selectedNetworkId = selectedNetwork?.chainId
        val isBridge = selectedTokens.any { token ->
            val bridgeNetwork = bridgeNetworks.find { pos -> pos.type == selectedNetwork?.type && (selectedNetworkId == 0L || pos.chainId == selectedNetworkId) }
            bridgeNetwork?.tokens?.find { it.code.equals(token.symbol, true) }?.routes?.isNotEmpty() == true
        }
        // This counts the entries in allTokens, not the selected tokens.
        val quantity = allTokens.size
        val price = selectedTokens.firstOrNull()?.price?.formatShortAmount()?.let { "$$it" }.orEmpty()
        // trimDecimalsDefault gets the last value of the last list in networks, or null when
        // networks is null or empty; a last inner list must not be empty.
        return TokenDetailsDataItem(
            isFavorite, selectedNetwork, quantity, icon, "${trimDecimalsDefault(balance, networks?.lastOrNull()?.last(), 2)} $symbol", balanaceValueUSD.formatTwoDecimals(),
            isUserToken, isSwap, isBridge, price,
            networks == null, networks
        )
    }
}
