/*
 * Callback delivering an EventWebChangeItem, whose page may itself be null.
 */
package com.veltero.app.ui.events

interface EventWebPageChangeListeners : BaseEventListeners {
    fun onEvent(item: EventWebChangeItem?)
}
