/*
 * Continuation for a PayFlowMapCollector.emit that suspended, keeping the collector, the resumed
 * result and the label.
 */
package app.flow.payroll;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollSecondCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public Object result;
    public int label;

    public PayrollSecondCollectContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the top bit of label, then calls emit again with a null value; the delivered
        // outcome stays in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
