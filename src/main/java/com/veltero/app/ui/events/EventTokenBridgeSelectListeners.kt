/*
 * Callback delivering a TokenBridgeDialogResult; implementers must handle a null item.
 */
package com.veltero.app.ui.events

interface EventTokenBridgeSelectListeners : BaseEventListeners {
    fun onEvent(item: TokenBridgeDialogResult?)
}
