/*
 * Callback delivering a nullable Boolean, so it has three states: true, false or null.
 */
package com.veltero.app.ui.events

interface EventUpdateListeners : BaseEventListeners {
    fun onEvent(item: Boolean?)
}
