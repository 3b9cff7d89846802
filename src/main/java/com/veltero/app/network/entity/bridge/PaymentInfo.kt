/*
 * Holds where to pay and by when; the of factory passes a null app.constants3.PaymentInfo through
 * as null.
 */
package com.veltero.app.network.entity.bridge

/**
 * The deadline is typed Any, so its format isn't fixed here.
 */
data class PaymentInfo(val paymentTo: String, val deadline: Any) {
    companion object {
        fun of(data: app.constants3.PaymentInfo?): PaymentInfo? {
            return if (data != null) {
                PaymentInfo(data.paymentTo, data.deadline)
            } else {
                null
            }
        }
    }
}
