/*
 * Declares what the order creation screen needs from its view model: the row list, the merchant,
 * the limit text and flags, and add, back, next and info clicks. Per-row edits arrive through the
 * product holder listener.
 */
package com.veltero.app.ui.fragment.pay.order.create

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface PayOrderCreateContract {
  interface ViewModel : AbstractViewModel, PayProductCreateHolderListener {
    val products: StateFlow<List<Any>?>
    val company: StateFlow<PayMerchant?>

    val limit: StateFlow<StringResArgs?>
    val amountError: StateFlow<Boolean?>

    val nextEnabled: StateFlow<Boolean?>

    val limitInfoEnable: StateFlow<Boolean?>

    fun clickAddProduct()

    fun clickBack()
    fun clickNext()
    fun clickInfo()
  }
}
