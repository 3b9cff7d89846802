/*
 * Packs the order, network and token from a PayOrderLookup result into one PayOrderData.
 */
package app.balances

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayTokenEntity

class PayOrderDataBuilder {
    fun build(lookupResult: Triple<PayOrderEntity, PayNetworkEntity?, PayTokenEntity?>): PayOrderData {
        val order = lookupResult.first
        // Both !! throw NullPointerException when the lookup matched no network or no token, so
        // such a result cannot be built.
        val custom = lookupResult.second!!
        val pay = lookupResult.third!!
        return PayOrderData(order, custom, pay)
    }
}
