/*
 * Holds the payment destination and an untyped deadline, printed with the label PaymentInfo.
 */
package app.constants3

data class PaymentInfo2(val paymentTo:String,val deadline:Any) {
    override fun toString() = "PaymentInfo(paymentTo=$paymentTo, deadline=$deadline)"
}
