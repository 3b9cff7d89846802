/*
 * Callbacks for the repeat and share actions in order details.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PayOrderDetailsStatusListeners : ItemHolderListeners {
    fun clickRepeat()
    fun clickShare()
}
