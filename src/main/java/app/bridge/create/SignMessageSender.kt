/*
 * Passes the confirmed item's message to the view model's oauth repository to be signed and sent,
 * from a coroutine.
 */
package app.bridge.create

import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel

internal class SignMessageSender(
    private val viewModel: BridgeCreateViewModel,
    private val signMessageItem: EventConfirmSignMessageItem
) {
    suspend fun send() {
        this.viewModel.oauthRepository.signAndSendMessage(this.signMessageItem.message)
    }
}
