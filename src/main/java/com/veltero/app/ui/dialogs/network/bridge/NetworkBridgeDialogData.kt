/*
 * Immutable state for the bridge dialog; showBalance defaults to true, and @Keep shields the class
 * from code shrinking.
 */
package com.veltero.app.ui.dialogs.network.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity

@Keep
data class NetworkBridgeDialogData(
    val targetId: String,
    val networks: List<BridgeNetworkEntity>,

    val showBalance: Boolean = true,
)
