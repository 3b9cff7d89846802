/*
 * Immutable bridge order: wallet, token, source network and preview targets; @Keep preserves the
 * class under code shrinking.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.usecases.bridge.OrderPreviewTarget

@Keep
data class BridgeCreateOrderData (
    val wallet: String,
    val token: BridgeTokenEntity,
    val from: BridgeNetworkEntity,
    val targets: List<OrderPreviewTarget>,
)
