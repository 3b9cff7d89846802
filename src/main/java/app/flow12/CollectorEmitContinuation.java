/*
 * Saved suspension state for a TransformingCollector.emit call. On resume, invokeSuspend stores
 * the value in result, sets label's sign bit, and re-enters emit with null and this object as its
 * continuation.
 */
package app.flow12;

import app.flow9.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public CollectorEmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
