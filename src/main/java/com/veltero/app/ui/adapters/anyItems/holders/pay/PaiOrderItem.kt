/*
 * Wraps one PayOrderData as a list item for diffing. Two items are the same order when their
 * nested order ids match. They count as unchanged only when total, status, token code, network
 * code and product titles all match.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback

@Keep
data class PaiOrderItem(
    val order: PayOrderData
) : DiffUtilItemCallback {
    override fun areItemsTheSame(value: Any): Boolean {
        return if (value is PaiOrderItem) {
            value.order.order.id == order.order.id
        } else false
    }

    override fun areContentsTheSame(value: Any): Boolean {
        if (value is PaiOrderItem) {

            // Each title is appended after a space, so order counts: products A then B give " A
            // B", which differs from B then A.
            var productOld = ""
            var productNew = ""

            order.order.products.forEach {
                productNew = "$productNew ${it.title}"
            }

            value.order.order.products.forEach {
                productOld = "$productOld ${it.title}"
            }

            return order.order.totalAmount == value.order.order.totalAmount &&
                    order.order.status == value.order.order.status &&
                    order.token.code == value.order.token.code &&
                    order.network.code == value.order.network.code &&
                    productNew == productOld

        } else return false
    }
}
