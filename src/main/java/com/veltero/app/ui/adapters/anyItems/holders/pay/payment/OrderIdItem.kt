/*
 * Holds an order id as a list item; @Keep keeps the class through code shrinking.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.payment

import androidx.annotation.Keep

@Keep
data class OrderIdItem(
	val id: String
)
