/*
 * Two callbacks with no arguments: one for paying and one for creating an order.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainPayListeners : ItemHolderListeners {

    fun clickPay()

    fun clickCreateOrder()

}
