package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.usecases.bridge.OrderPreviewData
import java.math.BigDecimal

/**
 * What the bridge details dialog shows: the order preview, the bridge's networks to look its
 * targets up in, the source token's price and the source bridge token.
 */
@Keep
data class BridgeDetailsData(
    val orderPreview: OrderPreviewData?,
    val networks: List<BridgeNetworkEntity>,
    val tokenPrice: BigDecimal?,
    val token: BridgeTokenEntity,
)
