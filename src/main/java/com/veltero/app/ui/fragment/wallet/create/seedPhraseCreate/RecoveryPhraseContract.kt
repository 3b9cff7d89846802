/*
 * Declares what the recovery phrase screen needs from its view model: back, copy and next
 * handlers, plus the observable word list.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface RecoveryPhraseContract {

    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickCopy()
        fun clickNext()
        val items: StateFlow<List<String>>
    }
}
