/*
 * Callback delivering a NetworkDialogResult; implementers must handle a null item.
 */
package com.veltero.app.ui.events

interface EventNetworkSelectListeners : BaseEventListeners {
    fun onEvent(item: NetworkDialogResult?)
}
