/*
 * Declares the recovery-phrase screen's state and actions, which include receiving PIN
 * confirmation results through EventConfirmPinListeners; onBackPressed returns whether the screen
 * handled the back press itself.
 */
package com.veltero.app.ui.fragment.wallet.seedPhrase

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SecretRecoveryPhraseContract {
    interface ViewModel : AbstractViewModel, EventConfirmPinListeners {
        val accountAddress: StateFlow<WalletDataEntity?>
        val items: StateFlow<List<String>>
        val phrase: StateFlow<String>
        val copied: StateFlow<Boolean>
        fun onBackPressed(): Boolean

        fun clickCopy()
        fun clickShow()
        fun clickBack()
    }
}
