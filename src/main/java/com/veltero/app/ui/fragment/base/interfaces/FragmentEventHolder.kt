/*
 * Holds a list of EventHandler objects and declares collecting them, with or without explicit
 * handlers, plus posting keyed events.
 */
package com.veltero.app.ui.fragment.base.interfaces

import app.events2.EventHandler

interface FragmentEventHolder : FragmentHolder {

    var events: List<EventHandler>

    public fun collectEvents()

    public fun collectEvents(vararg events: EventHandler)

    public fun setEvent(key: String, data: Any?)
}
