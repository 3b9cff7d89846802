/*
 * Callback delivering a PayTokenEntity; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.network.entity.pay.PayTokenEntity

interface EventPayTokenSelectListeners : BaseEventListeners {
    fun onEvent(item: PayTokenEntity?)
}
