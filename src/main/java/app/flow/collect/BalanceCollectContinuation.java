/*
 * Keeps the state of one suspended emit call on a PayFlowMapCollector; when the coroutine resumes,
 * invokeSuspend records the delivered value and calls emit again with this object.
 */
package app.flow.collect;

import app.pay.flow.PayFlowMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceCollectContinuation extends ContinuationImpl {
    public final PayFlowMapCollector flow;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    public BalanceCollectContinuation(PayFlowMapCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; emit gets this object as its continuation, carrying the
        // stored result and label.
        return flow.emit(null, this);
    }
}
