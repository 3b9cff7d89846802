/*
 * Declares what a seed-phrase import screen's view model exposes to its view: observable state for
 * the typed phrase, word suggestions, the next button, the protocol type and the input focus. It
 * also exposes a one-shot paste signal and the user actions that change this state.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ImportFromSeedContract {

    interface ViewModel: AbstractViewModel, EventWalletTypeListeners {

        val pasteEvent: SharedFlow<Unit>
        /**
         * Exposed as mutable, so any holder of this interface can set the phrase without calling
         * changePhrase.
         */
        val inputValue: MutableStateFlow<String>
        val helpWords: StateFlow<List<String>>
        val nextEnabled: StateFlow<Boolean>
        val walletType: StateFlow<ProtocolType>
        val focusPhrase: StateFlow<Boolean>

        fun changePhrase(phrase: String)

        fun clickNext()
        fun clickBack()
        fun clickChangeType()

        fun selectWord(word: String)
        fun changeFocus(focus: Boolean)
    }

}
