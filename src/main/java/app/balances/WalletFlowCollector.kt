package app.balances

import app.flow3.CombinedFlow
import app.flow9.IndexedFlow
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
        // Mode 0 streams the wallet's history. Any other value streams per-network data.
        when (mode) {
            0 -> collector.emitAll(
                dataSource.protocolManager.getHistory(
                    wallet.publicKey,
                    wallet.protocolType
                )
            )
            else -> {
                // mapLatest cancels the handler still running for an older network list when a new
                // one arrives. Upstream work runs on IO.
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
