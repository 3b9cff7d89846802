/*
 * Callback delivering a ChangeErcGasData value, which may arrive as null.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData

interface EventChangeErcGasListeners : BaseEventListeners {
    fun onEvent(item: ChangeErcGasData?)
}
