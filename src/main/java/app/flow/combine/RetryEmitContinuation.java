/*
 * Resume state for a suspended PayFlowMapCollector.emit: the collector re-entered on resume, the
 * value passed back, and the state-machine label.
 */
package app.flow.combine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pay.flow.PayFlowMapCollector;

public final class RetryEmitContinuation extends ContinuationImpl {
    public final PayFlowMapCollector upstream;

    public Object result;
    public int label;

    public RetryEmitContinuation(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.upstream = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume by setting the sign bit, as Kotlin continuations do.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
