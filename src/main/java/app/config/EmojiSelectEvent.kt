/*
 * Wraps the chosen emoji code in an Emoji and posts it to the parent fragment under a fixed key.
 */
package app.config

import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import com.veltero.app.ui.events.Emoji

private const val KEY_EVENT_EMOJI_SELECT = "event_emoji_select"

suspend fun SelectEmojiDialogViewModel.emojiSelectEvent(emojiCode: String) {
    val emoji = Emoji(emojiCode)
    setParentFragmentEvent(KEY_EVENT_EMOJI_SELECT, emoji, false)
}
