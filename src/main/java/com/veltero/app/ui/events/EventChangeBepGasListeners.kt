/*
 * Callback delivering a ChangeBepGasData value, which may arrive as null.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData

interface EventChangeBepGasListeners : BaseEventListeners {
    fun onEvent(item: ChangeBepGasData?)
}
