/*
 * Derives the whole import screen from one phrase string. Every edit to inputValue re-runs the
 * BIP-39 mnemonic check that gates the next button. After a 500 ms pause in typing, it also
 * recomputes suggestions from the last word, and picking a suggestion rewrites that word. The
 * protocol type comes from the navigation arguments, falls back to ERC20, and is replaced by the
 * wallet type dialog's result. clickNext runs the import action and returns focus to the phrase on
 * error.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInLaunch
import app.seed.flow.importSeedPhraseAction
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIoWithDefault
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.web3j.crypto.MnemonicUtils
import app.platform.NavigationHelper
import app.prefs.AppPreferences
import app.util.toWordList

class ImportFromSeedViewModel(
    val preferences: AppPreferences,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), ImportFromSeedContract.ViewModel {

    /**
     * The BIP-39 English word list from web3j, used as the pool for prefix suggestions.
     */
    val bip39Words = MnemonicUtils.getWords()

    override val inputValue: MutableStateFlow<String> = MutableStateFlow("")

    override val pasteEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    override val focusPhrase: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val walletType: MutableStateFlow<ProtocolType> =
        arguments.stateInIoWithDefault(viewModelScope, ProtocolType.ERC20).stateInLaunch(viewModelScope, ProtocolType.ERC20)

    override val nextEnabled: StateFlow<Boolean> = inputValue.map {
        // Trimming lets the trailing space that selectWord appends still count as a valid phrase.
        MnemonicUtils.validateMnemonic(it.trim())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // word suggestions for the last word being typed
    override val helpWords: StateFlow<List<String>> = inputValue.debounce(500)
        .map {
            // Because of debounce(500), suggestions change only once the input has been still for
            // half a second.
            val last = toWordList(it).lastOrNull()
            // With no last word, or an empty one, the suggestions are cleared.
            if (last.isNullOrEmpty()) {
                emptyList()
            } else {
                // This is a plain prefix match: typing "ab" keeps every list word that begins with
                // "ab", in list order.
                bip39Words.filter { word ->
                    word.startsWith(last)
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun changePhrase(phrase: String) {
        inputValue.value = phrase
    }

    override fun clickNext() {
        // If the import action fails, the phrase input is focused again so the phrase can be
        // corrected.
        loadBlocking {
            importSeedPhraseAction()
        }.onError {
            focusPhrase.value = true
        }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickChangeType() {
        val ids = ProtocolType.enabledValues
        // The dialog gets the enabled protocol types together with the current type; its answer
        // comes back through onEvent.
        NavigationHelper.navigateTo(this, R.id.walletTypeDialog, WalletTypeDialogExtra(ids, walletType.value))
    }

    override fun selectWord(word: String) {
        val input = inputValue.value
        val words = toWordList(input)
        // Cuts as many trailing characters as the last word has and appends the chosen word plus a
        // space. For example, "apple ab" with "able" becomes "apple able ". An input with no words
        // stays unchanged.
        words.lastOrNull()?.also {
            val newInput = StringBuilder(input).apply {
                delete(this.length - it.length, this.length)
                insert(this.length, "$word ")
            }.toString()
            inputValue.value = newInput
        }
    }

    override fun changeFocus(focus: Boolean) {
        focusPhrase.value = focus
    }

    override fun onEvent(event: WalletTypeDialogResult?) {
        // A null event or a null protocol leaves the current type as it is.
        event?.protocol?.also {
            walletType.value = it
        }
    }

}
