/*
 * Handles a tapped row by passing its index to the dialog's view model.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

class IndexSelectionHandler(private val dialog: SelectIndexWalletDialog) : Function1<SelectIndexWalletItem, Unit> {
    override fun invoke(item: SelectIndexWalletItem) {
        dialog.viewModel.changeIndex(item.index)
    }
}
