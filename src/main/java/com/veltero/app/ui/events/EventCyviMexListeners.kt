package com.veltero.app.ui.events

/**
 * Receives the CyviMexResult; confirm and txDataItem arrive together in one object.
 */
interface EventCyviMexListeners : BaseEventListeners {
    fun onEvent(item: CyviMexResult?)
}
