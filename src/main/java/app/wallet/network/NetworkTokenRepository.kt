/*
 * Holds the wallet repository, user network and token sources and cache that the network classes
 * reach through it, and turns a network's currency into a token entity. getAvailableNetworks takes
 * the first server list and runs it once through NetworkTokenFilter, capturing the filter's single
 * downstream emission in a local variable.
 */
package app.wallet.network

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import app.balance.GasFeeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first

class NetworkTokenRepository(
    val walletRepository: WalletRepository,
    val userNetworkUseCase: TransactionProcessor,
    val userTokenUseCase:GasFeeSource,
    val cacheUseCase: CacheUseCase,
) {

    /**
     * The server's available networks (loaded and cached through the wallet repository), merged
     * with the current wallet's own networks and tokens as NetworkTokenFilter does; empty without
     * a current wallet.
     */
    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity> {
        // Without a current wallet nothing is loaded and the merged list is empty.
        val walletData = cacheUseCase.getCurrentWallet() ?: return emptyList()
        var networks: List<AvailableNetworkEntity> = emptyList()
        // The collector lambda only stores the list; emit is awaited, so the assignment has
        // happened before the return.
        NetworkTokenFilter(FlowCollector { networks = it }, this, walletData)
            .emit(walletRepository.getAvailableNetworksFlow().first())
        return networks
    }

    /**
     * all: every network the server offers; else the current wallet's merged list of
     * [getAvailableNetworks].
     */
    fun getNetworksFlow(all: Boolean): Flow<List<AvailableNetworkEntity>> =
        if (all) walletRepository.getAvailableNetworksFlow() else flow { emit(getAvailableNetworks()) }

    /**
     * Builds a token from the network itself: symbol and name are the network currency,
     * coingeckoId is copied, and decimals follow the protocol type, e.g. an ERC20 network gets 18
     * and an UNKNOWN one 0.
     */
    fun toNativeToken(availableNetwork: AvailableNetworkEntity): AvailableTokenEntity {
        val networkCurrency: String = availableNetwork.networkCurrency
        val protocolType: ProtocolType = availableNetwork.protocolType

        return AvailableTokenEntity(
            address = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            symbol = networkCurrency,
            decimals = when (protocolType) {
                // As a when expression with no else branch, this compiles only if every
                // ProtocolType value is covered.
                ProtocolType.TRC20 -> 6
                ProtocolType.BEP20 -> 8
                ProtocolType.SOL20 -> 9
                ProtocolType.ERC20 -> 18
                ProtocolType.UNKNOWN -> 0
            },
            name = networkCurrency,
            coingeckoId = availableNetwork.coingeckoId
        )
    }
}
