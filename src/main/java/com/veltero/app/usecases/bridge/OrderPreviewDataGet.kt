/*
 * Groups the inputs for building a preview: a nullable source token and network, plus the list of
 * OrderPreviewTarget entries.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

@Keep
data class OrderPreviewDataGet(
    val token: BridgeTokenEntity?,
    val from: BridgeNetworkEntity?,
    val targets: List<OrderPreviewTarget>,
)
