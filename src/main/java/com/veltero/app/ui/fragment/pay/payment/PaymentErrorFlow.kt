package com.veltero.app.ui.fragment.pay.payment

import android.util.Log
import com.kenai.jffi.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always ends with PaymentTx.Error. Logging runs only when e_2.f is set, and a null error prints
 * no stack trace.
 */
internal suspend fun FlowCollector<PaymentTx>.emitPaymentError(error: Throwable?) {
    if (e_2.f) {
        val trace = if (error != null) {
            error.printStackTrace()
            "\n $Unit"
        } else {
            null
        }
        var message = "error create paymentTransaction$trace"
        if (e_2.g) {
            // Prefix the message with the thread id and the native thread id
            message = "#${Thread.currentThread().id}:${android.os.Process.myTid()} $message"
        }
        Log.w("Payment", message)
    }
    emit(PaymentTx.Error)
}
