package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.platform.NavigationHelper
import app.di.ProtocolUseCase
import app.wallet.recoveryphrase.MnemonicGenerator

/**
 * Shows recovery phrase and action buttons. Back button navigates back,
 * next button opens the verification screen, or asks to clear the clipboard first if the phrase was copied.
 * Copy button copies the phrase to clipboard.
 */

class RecoveryPhraseViewModel (
    val createWalletUseCase: ProtocolUseCase
        ): BaseViewModel(), RecoveryPhraseContract.ViewModel {

    private var copiedToClipboard = false

    /**
     * Twelve blank words, so the list has its slots before the mnemonic loads.
     */
    override val items: MutableStateFlow<List<String>> = MutableStateFlow(mutableListOf<String>().apply {


        repeat(12){
            val item = ""
            add(item)
        }
    })


    init {
        loadNotBlocking {
            MnemonicGenerator(this).generateMnemonic()
        }.onSuccess {
            items.value = it as List<String>
        }.onError {
            // With no phrase there is nothing to show, so the screen closes.
            clickBack()
        }
    }


    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickNext() {
        // Joins with single spaces, e.g. [a, b, c] gives " a b c", which trims to "a b c".
        val phrase = items.value.fold(""){ seed, item -> "$seed $item"}.trim()
        // After a copy, the first press only asks to clear the clipboard and resets the flag; the
        // next press navigates.
        if (copiedToClipboard){
            copiedToClipboard = false
            sendClearCopyEvent(StringResArgs(R.string.clear_secret_phrase_clipboard_message), false)
        }else NavigationHelper.navigate(this, R.id.verificationFragment, phrase)
    }

    override fun clickCopy() {
        copiedToClipboard = true
        val phrase = items.value.fold(""){ seed, item -> "$seed $item"}.trim()
        sendCopyEvent(StringResArgs(R.string.recovery_phrase_copied), phrase)
    }

}
