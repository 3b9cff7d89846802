/*
 * Blocks the dialog's current terminal through the pay repository, then notifies the parent
 * fragment.
 */
package ui.payterminal

import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel

class PayTerminalDeleteBlocker(
    private val viewModel: PayTerminalDeleteDialogViewModel
) {
    suspend fun block() {
        viewModel.terminal.value?.let { terminal ->
            viewModel.payRepository.blockTerminal(terminal)
        }
        // Runs after the block call returns, and also runs when no terminal is set.
        viewModel.setParentFragmentEvent(
            "event_update",
            true,
            false
        )
    }
}
