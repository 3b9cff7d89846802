/*
 * Defines the view model for the last wallet-creation screen. It exposes state for the input data,
 * wallet name, index, icon and whether the index can be changed, plus click handlers, and it
 * receives emoji and index picks through the two listener interfaces.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import com.veltero.app.ui.events.EventEmojiSelectListeners
import com.veltero.app.ui.events.EventSelectIndexListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface AlmostDoneContract {
    interface ViewModel : AbstractViewModel, EventEmojiSelectListeners, EventSelectIndexListeners {
        val data: StateFlow<AlmostDone>
        /**
         * Unlike the other flows this one is mutable, so holders of the contract can set the name
         * directly.
         */
        val walletName: MutableStateFlow<String>
        val walletIndex: StateFlow<String>
        val walletIcon: StateFlow<String>
        val indexEnabled: StateFlow<Boolean>

        fun clickOpenWallet()
        fun clickIcon()
        fun clickBack()
        fun clickChangeIndex()
    }
}
