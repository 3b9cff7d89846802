/*
 * Keeps what a suspended PayFlowMapCollector.emit needs to go on: the collector, the result handed
 * back on resume and a label.
 */
package app.flow.payroll;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollFirstCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public Object result;
    public int label;

    public PayrollFirstCollectContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label is set and the lower bits stay, then emit is re-entered with null
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
