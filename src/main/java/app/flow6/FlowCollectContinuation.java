/*
 * Resume state for FlowDispatchCollector.emit, kept between suspension and resumption; on resume
 * it records the value and calls emit on the sink again.
 */
package app.flow6;

import app.flow3.FlowDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowDispatchCollector sink;

    public FlowCollectContinuation(FlowDispatchCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the low bits are kept as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
