/*
 * Carries the paused state of Flow2.emit across a suspension: invokeSuspend stores the incoming
 * result, flags label and calls emit again with this object, so emit goes on from the saved step.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Flow2 receiver;
    public Object result;
    public int label;
    public final Flow2 flow;

    public FlowEmitContinuation(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, and the low bits keep the step number.
        label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
