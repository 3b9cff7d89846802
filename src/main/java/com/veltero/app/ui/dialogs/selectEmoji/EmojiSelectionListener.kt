/*
 * Passes a picked item, cast to String, to the dialog's view model.
 */
package com.veltero.app.ui.dialogs.selectEmoji

class EmojiSelectionListener(private val dialog : SelectEmojiDialog) : (Any?) -> Unit {
    override fun invoke(emoji : Any?) = dialog.viewModel.selectEmoji(emoji as String)
}
