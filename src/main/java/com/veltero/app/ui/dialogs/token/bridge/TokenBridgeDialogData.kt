/*
 * Arguments for the bridge sheet: an id and the token list; @Keep shields the class from code
 * shrinking.
 */
package com.veltero.app.ui.dialogs.token.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeTokenEntity

@Keep
data class TokenBridgeDialogData(
        val targetId: String,
        val tokens: List<BridgeTokenEntity>
    )
