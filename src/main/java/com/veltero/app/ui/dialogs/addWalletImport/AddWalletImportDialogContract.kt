/*
 * View model contract for the import sheet: two import actions and back, with no exposed state.
 */
package com.veltero.app.ui.dialogs.addWalletImport

import com.veltero.app.ui.model.AbstractViewModel

interface AddWalletImportDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickImportFromPrivateKey()
        fun clickImportFromSeed()
        fun clickBack()
    }
}
