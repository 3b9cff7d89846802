/*
 * Resume frame for TransactingCollector.emit. On resumption it saves the result, sets the sign bit
 * of label, and calls emit again with a null value and this frame as continuation.
 */
package shared;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow9.TransformingCollector;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public FlowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, and the state number already in label's low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
