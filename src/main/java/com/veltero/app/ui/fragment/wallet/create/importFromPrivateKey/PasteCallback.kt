package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the clipboard text into the private key field on each paste event.
 */
class PasteCallback(private val fragment: WalletImportFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.viewModel.changeKey(fragment.getClipboardText())
    }
}
