/*
 * Chooses what is emitted for a wallet by mode. Mode 0 forwards the wallet's protocol history, and
 * any other mode watches the wallet's networks and refreshes their balances on each change. On the
 * second path the network list passes through distinctUntilChanged, CombinedFlow and IndexedFlow,
 * then mapLatest runs HandlerWrapper, all upstream of flowOn on IO. emitAll returns only once the
 * chosen flow completes.
 */
package app.balances

import app.flow3.CombinedFlow
import app.flow9.IndexedFlow
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class WalletFlowCollector(
    private val mode: Int,
    private val dataSource: WalletViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, wallet: WalletDataEntity) {
        when (mode) {
            0 -> collector.emitAll(
                dataSource.protocolManager.getHistory(
                    wallet.publicKey,
                    wallet.protocolType
                )
            )
            else -> {
                collector.emitAll(
                    IndexedFlow(
                        CombinedFlow(
                            10,
                            dataSource.networkWalletUseCase.observeNetworks(wallet.publicKey)
                                .distinctUntilChanged(ListComparator.SIZE_COMPARATOR),
                            wallet
                        ),
                        7
                    )
                        .mapLatest(HandlerWrapper(dataSource, wallet))
                        .flowOn(Dispatchers.IO)
                )
            }
        }
    }
}

/**
 * The mapLatest step of WalletFlowCollector mode 1: refreshes the balance of each network of the
 * wallet's protocol type, with loadingState raised meanwhile. A failing network is skipped, so
 * the others still update.
 */
class HandlerWrapper(
    private val dataSource: WalletViewModel,
    private val wallet: WalletDataEntity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val networks = value as List<BalanceNetworkEntity>
        dataSource.loadingState.value = true
        networks.forEach { network ->
            runCatching { dataSource.protocolManager.updateBalance(wallet, network) }
        }
        // runCatching also catches CancellationException, so a cancelled updateBalance call does
        // not stop the loop, and this reset still runs.
        dataSource.loadingState.value = false
    }
}
