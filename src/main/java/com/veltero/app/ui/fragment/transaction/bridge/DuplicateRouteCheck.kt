/*
 * Returns true when more than one of the token's routes targets the network's code, and false for
 * a null token. For example, route targets A, A and B with network A give true.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

class DuplicateRouteCheck(
    private val token: BridgeTokenEntity?,
    private val network: BridgeNetworkEntity?,
) {

    fun check(): Boolean {
        val routes = token?.routes ?: return false
        val filtered = routes.filter { it.target == network?.code }
        return filtered.size > 1
    }
}
