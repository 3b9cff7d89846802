/*
 * Both functions pipe a source flow into a web page collector: one sends a wallet's start network
 * id, the other sends the networks observed for a public key.
 */
package app.webpage

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun WebPageViewModel.collectStartNetworkId(collector: FlowCollector<Any?>, walletData: WalletDataEntity?) {
    // A null wallet, or a null id flow from the cache, becomes a single null value instead.
    val flowOfId: Flow<String?> = walletData?.let {
        cacheUseCase.getStartNetworkIdFlow(walletData.id) ?: flowOf(null)
    } ?: flowOf(null)

    // emitAll suspends until the source flow completes.
    collector.emitAll(flowOfId)
}

suspend fun WebPageViewModel.collectNetworks(collector: FlowCollector<Any?>, publicKey: String) {
    val flowOf = networkWalletUseCase.observeNetworks(publicKey)
    collector.emitAll(flowOf)
}
