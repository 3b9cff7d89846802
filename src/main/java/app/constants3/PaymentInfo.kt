/*
 * Holds where a payment goes and its deadline, kept untyped.
 */
package app.constants3

data class PaymentInfo(
    val paymentTo: String,
    val deadline: Any
)
