/*
 * Callback delivering an Emoji; the signature permits a null item.
 */
package com.veltero.app.ui.events

interface EventEmojiSelectListeners : BaseEventListeners {
    fun onEvent(item: Emoji?)
}
