/*
 * Pairs a selected bridge network entity with a target id string.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity

@Keep
data class NetworkBridgeDialogResult(val targetId: String, val network: BridgeNetworkEntity)
