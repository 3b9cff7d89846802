/*
 * Holds one created order as returned by the orderCreate selection, with per-target details and
 * optional payment information; its timestamps are kept untyped as Any.
 */
package app.constants3

import com.veltero.app.type.OrderStatus

data class OrderCreate(
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val uuid: String,
    val creator: String,
    val payer: String?,
    val status: OrderStatus,
    val statusMessage: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val tx: String?,
    val targets: List<TargetDetail>,
    val paymentInfo: PaymentInfo?
)
