/*
 * Picks the source of available-network lists for a wallet and forwards every list it emits to the
 * given collector. Without wallet data one empty list is emitted. Otherwise the flag picks between
 * the cache use case's networks flow, wrapped in IndexedFlow, and the wallet repository's flow,
 * and the result is wrapped in DispatchingFlow with the repository and wallet.
 */
package app.wallet.network

import app.flow6.DispatchingFlow
import app.wallet.flow.IndexedFlow
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class NetworkFlowCollector(
    private val useAvailableNetworks: Boolean,
    private val repository: NetworkTokenRepository
) {

    suspend operator fun invoke(
        downstream: FlowCollector<@JvmSuppressWildcards List<AvailableNetworkEntity>>,
        walletData: WalletDataEntity?
    ) {
        val flow: Flow<List<AvailableNetworkEntity>> =
            if (walletData == null) {
                // A null wallet yields exactly one empty list, after which emitAll returns.
                flowOf(emptyList<AvailableNetworkEntity>())
            } else {
                val flow: Flow<List<AvailableNetworkEntity>> = if (useAvailableNetworks) {
                    IndexedFlow(repository.cacheUseCase.getAvailableNetworksFlow(), 11)
                } else {
                    repository.walletRepository.availableNetworksFlow
                }

                DispatchingFlow(flow, repository, walletData, 5)
            }
        // emitAll suspends until the chosen flow completes, so invoke returns only then.
        downstream.emitAll(flow)
    }
}
