/*
 * Callback pairing a nullable confirm flag with a non-null EventPinConfirmItem.
 */
package com.veltero.app.ui.events

interface EventConfirmPinListeners : BaseEventListeners {
    fun onEvent(confirm: Boolean?, item: EventPinConfirmItem)
}
