/*
 * Holds the paused state of FlowDispatchCollector.emit, keeping a FlowCollector across a
 * suspension, and re-enters emit with null and this frame on resume.
 */
package app.balances;

import app.flow3.FlowDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int label;
    public Object result;
    public final FlowDispatchCollector this$0;

    public StateFlowCollectContinuation(FlowDispatchCollector flowDispatchCollector, Continuation<? super StateFlowCollectContinuation> continuation) {
        super(continuation);
        this.this$0 = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
