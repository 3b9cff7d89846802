/*
 * Resume state for a suspended FlowDispatchCollector.emit call: the collector it re-enters, the
 * value handed back on resume, and the current label.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.FlowDispatchCollector;

public final class SourceEmitContinuation extends ContinuationImpl {
    public final FlowDispatchCollector source;

    public Object result;
    public int label;

    public SourceEmitContinuation(FlowDispatchCollector flowDispatchCollector, Continuation continuation) {
        super(continuation);
        this.source = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call under the Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
