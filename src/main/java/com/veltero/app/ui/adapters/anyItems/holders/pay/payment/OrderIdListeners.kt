/*
 * Callback a holder uses to report a tap that copies an order id.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.payment

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface OrderIdListeners : ItemHolderListeners {
	fun clickCopyOrderId(id: String)
}
