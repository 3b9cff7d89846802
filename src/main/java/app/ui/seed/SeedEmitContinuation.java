/*
 * Holds the paused state of a TransformingCollector.emit call. On resume it stores the value, sets
 * the top bit of label and calls emit again with null and this object as continuation.
 */
package app.ui.seed;

import app.flow9.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeedEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector source;

    public SeedEmitContinuation(TransformingCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the same int as Integer.MIN_VALUE, bit 31 alone.
        label |= 0x80000000;
            final TransformingCollector self = source;
        return self.emit(null, this);
    }
}
