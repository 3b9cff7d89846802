/*
 * Turns the welcome screen's two actions into navigation events: create opens PIN creation marked
 * as coming from the welcome screen, and import opens the wallet import dialog.
 */
package com.veltero.app.ui.fragment.welcome

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

class WelcomeViewModel : BaseViewModel(), WelcomeContract.ViewModel {

    override fun clickCreate() {
        nextFragment(R.id.pinCreateFragment, PinExtra(PinType.CREATE_FROM_WELCOME, R.id.pinFragment))
    }

    override fun clickImport() {
        nextFragment(R.id.addWalletImportDialog)
    }
}
