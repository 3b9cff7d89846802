/*
 * Pairs a selected bridge token entity with a target id string.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

@Keep
data class TokenBridgeDialogResult(val targetId: String, val token: BridgeTokenEntity)
