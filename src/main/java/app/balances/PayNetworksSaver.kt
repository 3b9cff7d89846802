/*
 * Stores the given pay network list through the manager's cache use case, suspending until that
 * call returns.
 */
package app.balances

import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayNetworkEntity

class PayNetworksSaver(
    private val manager: PayMerchantsManager,
) {
    suspend fun save(payNetworks: List<PayNetworkEntity>) {
        manager.cacheUseCase.setPayNetworks(payNetworks)
    }
}
