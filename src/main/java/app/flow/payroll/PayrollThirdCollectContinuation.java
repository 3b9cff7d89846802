/*
 * Resume state for a suspended PayFlowMapCollector.emit: the collector to call back, the result
 * from resuming and a label.
 */
package app.flow.payroll;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollThirdCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public Object result;
    public int label;

    public PayrollThirdCollectContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Turns on the top bit of label without changing the rest, then re-enters emit with null
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
