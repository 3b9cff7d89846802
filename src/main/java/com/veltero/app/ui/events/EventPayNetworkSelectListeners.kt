/*
 * Callback delivering a PayNetworkEntity; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.network.entity.pay.PayNetworkEntity

interface EventPayNetworkSelectListeners : BaseEventListeners {
    fun onEvent(item: PayNetworkEntity?)
}
