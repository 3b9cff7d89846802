package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * Receives the whole PayOrderData of the tapped row.
 */
interface PaiOrderListeners : ItemHolderListeners {

    /** Нажатие на заказ с целью просмотра*/

    fun clickOrder(order: PayOrderData)

}
