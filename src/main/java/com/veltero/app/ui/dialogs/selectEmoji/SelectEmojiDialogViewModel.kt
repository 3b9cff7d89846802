/*
 * Publishes the chosen emoji through emojiSelectEvent via loadNotBlocking, and closes the sheet
 * only if that call succeeds.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import app.config.emojiSelectEvent
import app.platform.navigateBack
import com.veltero.app.ui.model.BaseViewModel

class SelectEmojiDialogViewModel : BaseViewModel(), SelectEmojiDialogContract.ViewModel {

    override fun selectEmoji(value: String) {
        loadNotBlocking { emojiSelectEvent(value) }.onSuccess { navigateBack() }
    }
}
