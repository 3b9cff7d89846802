/*
 * Reads the pay networks from the manager's cache use case and emits them once to the collector.
 */
package app.balances

import com.veltero.app.managers.PayMerchantsManager
import kotlinx.coroutines.flow.FlowCollector

class PayNetworksEmitter(
    private val manager: PayMerchantsManager,
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        collector.emit(manager.cacheUseCase.getPayNetworks())
    }
}
