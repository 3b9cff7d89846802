/*
 * Builds and stores the balance view of the chain held in the view model's network state for the
 * current wallet. It reuses a known ERC20 network with the same chain id or creates a custom one.
 * It then adds the native token and the user's saved tokens, reads balances over the chain's RPCs,
 * prices them from stored token info, and saves the network and its balances. It throws through
 * valueOrThrow or the non-null assertion when the state or the current wallet is absent.
 */
package app.network

import io.grpc.netty.AppUtils
import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.custom.createBalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import java.math.BigDecimal
import java.util.UUID

class LoadChainBalances(
    private val viewModel: AddNetworkViewModel
) {
    suspend operator fun invoke() {
        val customChain = viewModel.networkState.valueOrThrow()

        val tokenDaoEntity = viewModel.walletRepository.getTokenInfo(customChain.nativeCurrency.symbol)

        val requestId = UUID.randomUUID().toString()
        val currentWallet = viewModel.cacheUseCase.getCurrentWallet()!!
        val networks = viewModel.walletRepository.loadAvailableNetworks()

        // A network matches only if its chain id is non-null, equals the custom chain's id and its
        // protocol is ERC20. The trailing let returns the entity unchanged.
        var customChainEntity = networks.find { network ->
            network.chainId != null && network.chainId == customChain.chainId && network.protocolType == ProtocolType.ERC20
        }?.let { availableNetworkEntity ->
            availableNetworkEntity
        }

        // A new custom network gets a random UUID as its id and no tokens of its own. It gets a
        // lookup id only when token info exists for the native symbol.
        if (customChainEntity == null) {
            val coingeckoId = tokenDaoEntity?.let {
                viewModel.tokenRepositories.getCoingeckoIdByInfo(
                    name = it.name,
                    symbol = it.symbol
                )
            }

            customChainEntity = AvailableNetworkEntity(
                protocolType = ProtocolType.ERC20,
                networkId = requestId,
                networkName = customChain.name,
                networkCurrency = customChain.nativeCurrency.symbol,
                networkImageUrl = customChain.iconValue,
                networkRpcs = customChain.rpcList,
                networkExplorer = customChain.explorers?.firstOrNull()?.url ?: "",
                chainId = customChain.chainId,
                swap1inchAddress = null,
                tokens = emptyList(),
                salaryNetworkId = null,
                swap1inchNativeEnabled = false,
                isCustom = true,
                coingeckoId = coingeckoId
            )
        }

        // Token order is the network's own tokens, then the native token, then the user's tokens.
        // A matched network keeps its existing tokens.
        val tokens = customChainEntity.tokens.toMutableList()

        // add native
        tokens.add(viewModel.availableAllNetworkUseCase.toNativeToken(customChainEntity))

        // my tokens
        tokens.addAll(
            viewModel.availableAllNetworkUseCase.userTokenUseCase.loadUserTokens(
                chainId = customChainEntity.chainId,
                pubKey = currentWallet.publicKey,
                networkId = customChainEntity.networkId
            )
        )

        val fixCustomChainEntity = customChainEntity.copy(
            tokens = tokens
        )

        // Загружаем балансы

        // tokens balances
        val tokensBalances = viewModel.protocolManager.getBalance(
            type = ProtocolType.ERC20,
            networkRpcs = customChain.rpcList,
            wallet = currentWallet,
            tokenAddresses = fixCustomChainEntity.tokens.map { it.address },
            searchWalletAddress = currentWallet.publicKey
        )

        val tokenInfoList = viewModel.walletRepository.getTokensInfo(fixCustomChainEntity.tokens.map { it.symbol })

        val balanceTokens = fixCustomChainEntity.tokens.map { token ->
            val info = tokenInfoList.find { it.symbol == token.symbol }
            val value = tokensBalances[token.address]?.let {
                AppUtils.fromWeiBigInteger(token.decimals, it)
            } ?: BigDecimal.ZERO
            // The USD value is price times balance, so price 2 and balance 1.5 give 3. Missing
            // info gives zero, while price itself stays null.
            val coins = info?.price?.multiply(value) ?: BigDecimal.ZERO

            BalanceTokenEntity(
                name = info?.name ?: token.name ?: "",
                address = token.address,
                symbol = token.symbol,
                price = info?.price,
                imageUrl = info?.logo ?: token.logo,
                decimals = token.decimals,
                tokenBalance = value,
                tokenBalanceUSD = coins,
                networkId = fixCustomChainEntity.networkId,
                networkName = fixCustomChainEntity.networkName,
                networkExplorer = fixCustomChainEntity.networkExplorer,
                networkImageUrl = fixCustomChainEntity.networkImageUrl,
                swapEnabled = token.swap1inchEnabled,
                userToken = token.userToken
            )
        }

        val balanceNetworkEntity = createBalanceNetworkEntity(
            networkEntity = fixCustomChainEntity, cacheNetwork = null, tokens = balanceTokens.toMutableList()
        )

        // save network
        viewModel.userNetworkUseCase.process(currentWallet.publicKey, fixCustomChainEntity)

        // save network balance
        viewModel.networkWalletUseCase.saveNetwork(currentWallet.publicKey, balanceNetworkEntity)
    }
}
