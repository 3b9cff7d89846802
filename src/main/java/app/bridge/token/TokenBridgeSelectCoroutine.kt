/*
 * Sends the picked bridge token to the parent fragment as a TokenBridgeDialogResult with the
 * dialog's targetId; data must already hold a value, as valueOrThrow is used.
 */
package app.bridge.token

import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel
import com.veltero.app.ui.events.TokenBridgeDialogResult
import app.flow.helpers.valueOrThrow

suspend fun TokenBridgeDialogViewModel.selectBridgeToken(token: BridgeTokenEntity) {
    val targetId = data.valueOrThrow().targetId
    val result = TokenBridgeDialogResult(targetId, token)
    setParentFragmentEvent("event_token_bridge_select", result, false)
}
