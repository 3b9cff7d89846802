/*
 * Declares what the backup wallet edit screen binds to: an editable address, whether Next is
 * allowed, a one-shot event for opening the scanner, and click handlers.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditBackupWalletContract {

    interface ViewModel : AbstractViewModel {

        val nextEnabled: StateFlow<Boolean>
        val addressCreateEvent: SharedFlow<Unit>

        /**
         * Mutable so that two-way binding and scan results can write into it.
         */
        val backupWallet: MutableStateFlow<String>

        // click
        fun clickBack()
        fun clickNext()

        fun clickAddressScanner()
    }
}
