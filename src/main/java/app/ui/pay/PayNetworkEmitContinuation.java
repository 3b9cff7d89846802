/*
 * Saves the paused state of PayFlowMapCollector.emit for the network flow. On resume it records
 * the result, flags label and calls emit again with itself, so emit continues from the stored
 * step.
 */
package app.ui.pay;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayNetworkEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayFlowMapCollector collector;

    public PayNetworkEmitContinuation(PayFlowMapCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this is a resume, not a new call.
        label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
