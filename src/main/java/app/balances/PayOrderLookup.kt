/*
 * Matches an order to its target network by code within the pair's second list, then to its target
 * token by code within that network's tokens.
 */
package app.balances

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayTokenEntity

class PayOrderLookup(
    private val pairedNetworks: Pair<Any?, List<PayNetworkEntity>>,
) {
    fun lookup(order: PayOrderEntity): Triple<PayOrderEntity, PayNetworkEntity?, PayTokenEntity?> {
        val network =
            pairedNetworks.second.find { entity -> entity.code == order.targetNetworkId }
        // The first match by code wins. A missing network also yields a null token rather than an
        // exception.
        val token =
            network?.tokens?.find { potential -> potential.code == order.targetTokenId }
        return Triple(order, network, token)
    }
}
