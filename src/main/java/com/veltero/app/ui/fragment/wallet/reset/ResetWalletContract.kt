/*
 * Declares the actions that the reset-wallet warning screen's view model must handle.
 */
package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.app.ui.model.AbstractViewModel

interface ResetWalletContract {
    interface ViewModel : AbstractViewModel {
        fun clickCancel()
        fun clickUnderstand()
        fun clickBack()
    }
}
