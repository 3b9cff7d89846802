/*
 * Callback delivering a nullable Int; this signature enforces no range.
 */
package com.veltero.app.ui.events

interface EventSlippageListeners : BaseEventListeners {
    fun onEvent(item: Int?)
}
