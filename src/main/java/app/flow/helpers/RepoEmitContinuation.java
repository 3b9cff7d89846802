/*
 * Resume state for FlowDispatchCollector.emit; when the coroutine continues it saves the value and
 * calls emit on the same sink again.
 */
package app.flow.helpers;

import app.flow3.FlowDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowDispatchCollector sink;

    public RepoEmitContinuation(FlowDispatchCollector flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.sink = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the lower bits, then emit is called with null and
        // this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
