/*
 * One subscribeOrders event: date typed Any, uuid, and an OrderStatus status.
 */
package app.constants3

import com.veltero.app.type.OrderStatus

data class SubscribeOrders(
    val date: Any,
    val uuid: String,
    val status: OrderStatus,
)
