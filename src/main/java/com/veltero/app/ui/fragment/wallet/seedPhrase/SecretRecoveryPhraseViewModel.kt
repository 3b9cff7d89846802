/*
 * Keeps the phrase empty until a PIN confirmation with the show key arrives, then loads it from
 * the seed repository for the wallet taken from the arguments. The fragment's word list is derived
 * from the phrase text. Copying marks the phrase as copied, so the next back press sends a
 * clear-copy event instead of leaving.
 */
package com.veltero.app.ui.fragment.wallet.seedPhrase

import androidx.lifecycle.viewModelScope
import app.api.continuations.SeedRepository
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import app.platform.navigateBack
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SecretRecoveryPhraseViewModel(
    private val seedRepository: SeedRepository
) : BaseViewModel(), SecretRecoveryPhraseContract.ViewModel {

    override val accountAddress: StateFlow<WalletDataEntity?> =
        arguments.stateInIo(viewModelScope, WalletDataEntity::class)
    override val phrase: MutableStateFlow<String> = MutableStateFlow("")
    override val items: StateFlow<List<String>> = phrase.map {
        // Splitting on single spaces leaves empty pieces where spaces repeat, and the filter drops
        // them, so "a  b " yields [a, b] and an empty phrase yields an empty list.
        it.split(" ").filter { word -> word.isNotBlank() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val copied: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun clickCopy() {
        copied.value = true
        sendCopyEvent(StringResArgs(R.string.phrase_copied), phrase.valueOrThrow)
    }

    override fun clickShow() {
        // onEvent checks this item key before loading, so the two strings must match.
        nextPinConfirm(
            "key_event_pin_confirm",
            StringResArgs(R.string.confirm_access_pin_description),
            EventPinConfirmItem("key_confirm_event_pin_show_secret_phrase")
        )
    }

    override fun clickBack() = navigateBack()

    override fun onBackPressed(): Boolean {
        // Consumes only the first back press after a copy; copied is reset, so the next press
        // falls through to normal back handling.
        return if (copied.value) {
            sendClearCopyEvent(StringResArgs(R.string.clear_secret_phrase_clipboard_message), true)
            copied.value = false
            true
        } else false
    }

    override fun onEvent(confirmed: Boolean?, item: EventPinConfirmItem) {
        // Loads the phrase once the PIN was confirmed for showing it
        loadNotBlocking {
            // A false or null result, or any other key, leaves the phrase empty.
            if (confirmed == true && item.key == "key_confirm_event_pin_show_secret_phrase") {
                phrase.value = seedRepository.getSeedPhrase(accountAddress.valueOrThrow)
            }
        }
    }
}
