/*
 * Keeps the state of one suspended emit call on a PayFlowMapCollector; on resume, invokeSuspend
 * records the incoming value and re-enters emit with this object.
 */
package app.flow.collect;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector flow;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    public PriceCollectContinuation(PayFlowMapCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; emit gets this object, carrying the stored result and
        // label.
        return flow.emit(null, this);
    }
}
