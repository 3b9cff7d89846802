/*
 * Resume point for a suspended PayFlowMapCollector.emit call: it saves the resume result, sets the
 * top bit of stateFlags and re-enters emit with itself so the collector reads its saved state.
 */
package payment;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public final PayFlowMapCollector collector;
    public Object result;
    public int stateFlags;
    public SuspendEmitContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = payFlowMapCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of
        // stateFlags as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
