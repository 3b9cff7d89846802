/*
 * Callback for copying an order id from the order-details list.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PayOrderDetailsDataListeners : ItemHolderListeners {
    fun clickCopyOrderId(id: String)
}
