/*
 * Receives a web page selection; the item argument may be null.
 */
package com.veltero.app.ui.events

interface EventWebPageSelectListeners : BaseEventListeners {
    fun onEvent(item: EventWebPageSelectItem?)
}
