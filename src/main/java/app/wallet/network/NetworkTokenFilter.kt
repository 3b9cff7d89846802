/*
 * A FlowCollector that turns each incoming list of server networks into the wallet's merged list
 * before passing it downstream. On each emission it looks up the user's network ids and networks
 * by the wallet's public key. It swaps server networks for the user's own by chainId, then extends
 * each network's tokens with a native token where needed and with the user's tokens.
 */
package app.wallet.network

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkTokenFilter(
    private val downstream: FlowCollector<List<AvailableNetworkEntity>>,
    private val repository: NetworkTokenRepository,
    private val walletData: WalletDataEntity
) : FlowCollector<List<AvailableNetworkEntity>> {

    override suspend fun emit(value: List<AvailableNetworkEntity>) {
        val publicKey: String = walletData.publicKey
        // Both user-network lookups run again on every emission, so each list reflects the current
        // saved state.
        val userNetworkIds: List<Long> =
            repository.userNetworkUseCase.getUserNetworkIds(publicKey)

        val networks: List<AvailableNetworkEntity> =
            value.filter { network -> network.chainId !in userNetworkIds }

        val networkChainIds = networks.map { network -> network.chainId }

        val userNetworks: List<AvailableNetworkEntity> = repository.userNetworkUseCase.getUserNetworks(publicKey)

        // Example: server chainIds [1, 56, 137] with user ids [56] and user networks [56, 10]
        // leave [1, 137], then append [56, 10], giving [1, 137, 56, 10].
        val availableList: List<AvailableNetworkEntity> =
            networks + userNetworks.filter { network -> network.chainId !in networkChainIds }

        // Exactly one list goes downstream per upstream list, in the same network order as
        // availableList.
        downstream.emit(
            value = availableList.map { availableNetworkEntity ->
                val tokens: MutableList<AvailableTokenEntity> =
                    availableNetworkEntity.tokens.toMutableList()

                // The native currency is added as a token only when no token carries its symbol.
                val currency: String? = availableNetworkEntity.networkCurrency.let { name: String ->
                    if (tokens.any { it.symbol == name }) null else name
                }

                // When no existing token carries the currency symbol, the native token from
                // toNativeToken is appended to the copied list.
                if (currency == null) {
                    tokens
                } else {
                    tokens.add(
                        repository.toNativeToken(availableNetworkEntity)
                    )
                    tokens
                }

                // User tokens come after the native token and are not checked against tokens
                // already in the list.
                tokens.addAll(
                    repository.userTokenUseCase
                        .loadUserTokens(
                            chainId = availableNetworkEntity.chainId,
                            pubKey = walletData.publicKey,
                            networkId = availableNetworkEntity.networkId
                        )
                )

                // tokens is a new list made by toMutableList, so the incoming entity's token list
                // is left as it was.
                availableNetworkEntity.copy(tokens = tokens)
            }
        )
    }
}
