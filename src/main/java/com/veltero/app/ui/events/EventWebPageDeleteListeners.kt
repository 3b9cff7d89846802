/*
 * Callback delivering an EventWebPageDeleteItem; the item itself may be null.
 */
package com.veltero.app.ui.events

interface EventWebPageDeleteListeners : BaseEventListeners {
    fun onEvent(item: EventWebPageDeleteItem?)
}
