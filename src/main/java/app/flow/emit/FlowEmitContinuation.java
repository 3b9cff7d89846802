/*
 * Resume state for a suspended TransformingCollector.emit call: the collector it re-enters, the
 * value delivered on resume, and the state-machine label.
 */
package app.flow.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow9.TransformingCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call, following the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
