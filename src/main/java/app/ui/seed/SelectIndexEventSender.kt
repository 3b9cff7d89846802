/*
 * Sends the chosen wallet index to the parent fragment as an event, under a fixed key.
 */
package app.ui.seed

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.events.WalletIndex

class SelectIndexEventSender(
    private val viewModel: SelectIndexWalletDialogViewModel,
    private val walletIndex: Int,
) {
    suspend operator fun invoke() {
        // The key must match whatever the parent listens for, or the index is lost.
        viewModel.setParentFragmentEvent(
            "event_event_select_index",
            WalletIndex(walletIndex),
            true
        )
    }
}
