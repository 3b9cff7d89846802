/*
 * Continuation for a suspended PayFlowMapCollector.emit call, storing the collector, the resumed
 * result and the label.
 */
package app.flow.payroll;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollFourthCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public Object result;
    public int label;

    public PayrollFourthCollectContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Switches on the top bit of label, leaving the other bits, and calls emit once more with
        // a null value and itself.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
