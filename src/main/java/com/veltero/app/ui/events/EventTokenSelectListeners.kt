/*
 * Callback delivering a TokenDialogResult; implementers must handle a null item.
 */
package com.veltero.app.ui.events

interface EventTokenSelectListeners : BaseEventListeners {
    fun onEvent(item: TokenDialogResult?)
}
