/*
 * Callback delivering an EventConfirmResult; the signature lets callers pass null.
 */
package com.veltero.app.ui.events

interface EventConfirmListeners : BaseEventListeners {
    fun onEvent(item: EventConfirmResult?)
}
