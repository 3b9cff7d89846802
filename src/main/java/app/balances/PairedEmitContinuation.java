/*
 * Saves the paused state of a TransformingCollector emit call so that emit can pick up again once
 * the awaited result arrives.
 */
package app.balances;

import app.flow9.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairedEmitContinuation extends ContinuationImpl {
    public final TransformingCollector this$0;
    public Object result;
    public int label;

    public PairedEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
