package app.balances

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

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
        dataSource.loadingState.value = false
    }
}
