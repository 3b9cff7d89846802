/*
 * Declares the two actions a protect-wallet screen's view model handles: exporting the seed phrase
 * and moving on.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.AbstractViewModel

interface ProtectWalletContract {

    interface ViewModel: AbstractViewModel {

        fun clickExportSeedPhrase()

        fun clickNext()

    }

}
