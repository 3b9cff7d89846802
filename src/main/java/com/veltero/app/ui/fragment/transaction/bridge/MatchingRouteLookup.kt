/*
 * Returns the first of the source token's routes whose target equals the network code and whose
 * targetToken equals the target token's code. It returns null when the network or source token is
 * null or when nothing matches. A null target token matches only routes with a null targetToken,
 * and list order decides between several matches.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes

class MatchingRouteLookup(
    private val network: BridgeNetworkEntity?,
    private val sourceToken: BridgeTokenEntity?,
    private val targetToken: BridgeTokenEntity?,
) {

    fun find(): BridgeTokenRoutes? {
        network ?: return null
        sourceToken ?: return null
        for (routes in sourceToken.routes) {
            if (
                routes.target == network.code
                &&
                routes.targetToken == targetToken?.code
            ) {
                return routes
            }
        }
        return null
    }
}
