package app.balances

import com.veltero.app.managers.PayMerchantsManager

class PayNetworksSaver(
    private val manager: PayMerchantsManager,
) {
    /**
     * Passes the list to the cache use case.
     */
    suspend fun save(payNetworks: List<PayNetworkEntity>) {
        manager.cacheUseCase.setPayNetworks(payNetworks)
    }
}
