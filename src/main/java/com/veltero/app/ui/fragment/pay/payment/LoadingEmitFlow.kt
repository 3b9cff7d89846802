/*
 * Emits Loading so collectors can show progress before a result arrives.
 */
package com.veltero.app.ui.fragment.pay.payment

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PaymentTx>.emitLoading() {
    return emit(PaymentTx.Loading)
}
