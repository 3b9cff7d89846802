/*
 * Callback with a nullable confirm flag and a non-null sign-message item.
 */
package com.veltero.app.ui.events

interface EventConfirmSignMessageListeners : BaseEventListeners {
    fun onEvent(
        confirm: Boolean?,
        item: EventConfirmSignMessageItem
    )
}
