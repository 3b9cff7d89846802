package com.veltero.app.ui.fragment.transaction.send

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each paste request puts the clipboard text into the recipient address.
 */
class AddressPasteCollector(private val fragment: SendFragment) : FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        fragment.viewModel.setAddress(fragment.getClipboardText())
    }
}
