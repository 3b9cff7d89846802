/*
 * Callback delivering a NetworkBridgeDialogResult; implementers must handle a null item.
 */
package com.veltero.app.ui.events

interface EventNetworkBridgeSelectListeners : BaseEventListeners {
    fun onEvent(item: NetworkBridgeDialogResult?)
}
