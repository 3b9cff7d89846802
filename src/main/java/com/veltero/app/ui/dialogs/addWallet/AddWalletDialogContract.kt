/*
 * Declares the add-wallet sheet's view model: its arguments as a nullable state flow, plus
 * handlers for create, import and back actions.
 */
package com.veltero.app.ui.dialogs.addWallet

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface AddWalletDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<AddWalletDialogData?>

        fun clickCreateByType()
        fun clickCreateSeeds()
        fun clickImportFromPrivateKey()
        fun clickImportFromSeed()
        fun clickBack()
    }
}
