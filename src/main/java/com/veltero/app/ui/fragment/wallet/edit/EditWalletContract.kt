/*
 * Defines the edit-wallet view model surface: listeners for emoji, wallet type and index events,
 * text-change and click handlers, and the flows the screen observes. The paste events carry no
 * data; the view reads the clipboard and calls changeName or changeId back. backEnabled is true
 * while the edited name and id match the stored wallet, and the fragment uses it to decide whether
 * back saves.
 */
package com.veltero.app.ui.fragment.wallet.edit

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventEmojiSelectListeners
import com.veltero.app.ui.events.EventSelectIndexListeners
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EditWalletContract {

    interface ViewModel: EventEmojiSelectListeners, EventWalletTypeListeners,
        EventSelectIndexListeners, AbstractViewModel {

        fun changeId(value: String)
        fun changeName(value: String)
        fun clickAddWallet()
        fun clickBack()
        fun clickCopyWalletId()
        fun clickBackUpPrivateKey()
        fun clickDelete()
        fun clickIcon()
        fun clickPasteId()
        fun clickPasteName()
        fun clickSecretPhrase()
        fun clickSelectIndex()
        fun clickWalletAddress()

        //pressing back button will save changes
        fun save()

        val data: StateFlow<WalletDataEntity?>
        val walletName: StateFlow<String>
        val walletId: StateFlow<String>
        val pasteWalletNameEvent: SharedFlow<Unit>
        val pasteWalletIdEvent: SharedFlow<Unit>
        val backEnabled: StateFlow<Boolean>
        val indexGroupEnabled: StateFlow<Boolean>
    }
}
