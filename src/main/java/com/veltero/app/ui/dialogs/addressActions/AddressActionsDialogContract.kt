/*
 * Exposes the address arguments and a nullable Int title as state flows, plus copy,
 * open-in-browser and back handlers.
 */
package com.veltero.app.ui.dialogs.addressActions

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface AddressActionsDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<AddressActionsDialogData?>
        val title: StateFlow<Int?>

        fun clickCopy()
        fun clickOpenInBrowser()
        fun clickBack()
    }
}
