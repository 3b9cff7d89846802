/*
 * Stateless view model for the import sheet. Back closes it, and each import choice navigates to
 * its import screen. It passes no arguments and leaves the sheet open, whereas the add-wallet
 * sheet passes the protocol type.
 */
package com.veltero.app.ui.dialogs.addWalletImport

import app.platform.NavigationHelper

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

class AddWalletImportDialogViewModel : BaseViewModel(),
    AddWalletImportDialogContract.ViewModel {

    override fun clickBack() {
        NavigationHelper.closeScreen(this)
    }

    override fun clickImportFromPrivateKey() {
        NavigationHelper.navigate(this, R.id.walletImportFragment)
    }

    override fun clickImportFromSeed() {
        NavigationHelper.navigate(this, R.id.importFromSeedFragment)
    }
}
