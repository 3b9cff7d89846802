/*
 * Maps each incoming balance token to price-chart data and emits exactly one result downstream per
 * token. The coin id is looked up through a chain of fallbacks over cached networks and
 * user-loaded tokens, and each later step runs only while the id is still null.
 */
package app.tokendetails.flow

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class TokenPriceChartCollector(
    private val downstream: FlowCollector<TokenPriceChartsData>,
    private val viewModel: TokenDetailsViewModel
) : FlowCollector<BalanceTokenEntity> {
    override suspend fun emit(value: BalanceTokenEntity) {
        val token = value
        val availableNetworks: List<AvailableNetworkEntity>? = viewModel.cacheUseCase.getAvailableNetworks()
        // First match is a network whose native currency symbol equals the token symbol.
        var coingeckoId: String? = availableNetworks?.firstOrNull { it.networkCurrency == token.symbol }?.coingeckoId
        if (coingeckoId == null && availableNetworks != null) {
            // Next, the token's own network by networkId is searched for a listed token with the
            // same symbol.
            val network = availableNetworks.firstOrNull { it.networkId == token.networkId }
            coingeckoId = network?.tokens?.firstOrNull { it.symbol == token.symbol }?.coingeckoId
            if (coingeckoId == null && network != null) {
                // This user-token lookup runs only when that network exists, and it uses the
                // current wallet address.
                val walletAddress = viewModel.cacheUseCase.getCurrentWalletAddress()
                val userTokens: List<AvailableTokenEntity> = viewModel.userTokenUseCase.loadUserTokens(
                    network.chainId,
                    walletAddress,
                    network.networkId
                )
                coingeckoId = userTokens.firstOrNull { it.symbol == token.symbol }?.coingeckoId
            }
        }

        // Last resort is a search across every network's token list, where the first symbol match
        // in list order wins.
        if (coingeckoId == null && availableNetworks != null) {
            val appTokens = availableNetworks.flatMap { it.tokens }
            coingeckoId = appTokens.firstOrNull { it.symbol == token.symbol }?.coingeckoId
        }

        // Emitted even when no id was found, with the name and price passed through unchanged.
        downstream.emit(
            TokenPriceChartsData(
                coinId = coingeckoId,
                name = token.name,
                currentPrice = token.price
            )
        )
    }
}
