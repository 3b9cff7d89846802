/*
 * Another resume-state holder for TransformingCollector.emit, separate from StateEmitContinuation
 * but with the same fields and re-entry path.
 */
package app.flow.helpers;

import app.flow9.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TransformingCollector sink;

    public StateFlowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.sink = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumeState by setting its top bit; emit then runs with a null value and this
        // object as its continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
