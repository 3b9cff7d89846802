/*
 * Same resume path for FlowEmitOwner.emit: the result is stored, the sign bit of label is set, and
 * emit is called again with a null value and this continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public int label;
    public final FlowEmitOwner owner;
    public Object result;

    public FlowEmitContinuationB(FlowEmitOwner flowEmitOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
