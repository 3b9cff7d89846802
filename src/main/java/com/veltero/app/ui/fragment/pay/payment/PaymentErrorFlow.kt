package com.veltero.app.ui.fragment.pay.payment

import com.kenai.jffi.LogHelper
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always ends with PaymentTx.Error. Logging runs only when LogHelper.DEBUG is set, and a null error prints
 * no stack trace.
 */
internal suspend fun FlowCollector<PaymentTx>.emitPaymentError(error: Throwable?) {
    if (LogHelper.DEBUG) {
        val trace = if (error != null) {
            error.printStackTrace()
            "\n ${Log.getStackTraceString(error)}"
        } else {
            null
        }
        var message = "error create paymentTransaction$trace"
        if (LogHelper.THREAD_IDS) {
            // Prefix the message with the thread id and the native thread id
            message = "#${Thread.currentThread().id}:${android.os.Process.myTid()} $message"
        }
        Log.w("Payment", message)
    }
    emit(PaymentTx.Error)
}
