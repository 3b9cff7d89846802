/*
 * Carries the network, token, route and two scale strings that the bridge bonus info view model
 * exposes. Every field is nullable, so any reader must handle absent values.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class BridgeBonusInfoData(
    val network: BridgeNetworkEntity?,
    val token: BalanceTokenEntity?,
    val rout: BridgeTokenRoutes?,
    val gasAmountScale: String?,
    val gasFeeScale: String?
)
