/*
 * Holds one order as returned by the server: amounts as strings, untyped timestamps, its
 * per-target entries and optional payment details.
 */
package app.constants3

import com.veltero.app.type.OrderStatus

data class Order(
    val chain:String,
    val token:String,
    val amount:String,
    val fee:String,
    val total:String,
    val uuid:String,
    val creator:String,
    val payer:String?,
    val status: OrderStatus,
    val statusMessage:String?,
    val createdAt:Any,
    val updatedAt:Any,
    val tx:String?,
    val targets:List<Target2>,
    val paymentInfo: PaymentInfo2?
)
