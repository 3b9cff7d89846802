package app.constants3

/**
 * Mirrors the paymentInfoCreate { paymentTo deadline } selection; both fields are required.
 */
data class PaymentInfoCreate(
    val paymentTo: String,
    val deadline: Any,
)
