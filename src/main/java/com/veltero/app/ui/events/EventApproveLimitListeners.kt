/*
 * Callback receiving an ApproveLimit; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit

interface EventApproveLimitListeners : BaseEventListeners {
    fun onEvent(item: ApproveLimit?)
}
