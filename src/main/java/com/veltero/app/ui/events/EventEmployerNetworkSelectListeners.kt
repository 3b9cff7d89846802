/*
 * Callback delivering EmployerNetworkData; the signature permits a null item.
 */
package com.veltero.app.ui.events

interface EventEmployerNetworkSelectListeners : BaseEventListeners {
    fun onEvent(item: EmployerNetworkData?)
}
