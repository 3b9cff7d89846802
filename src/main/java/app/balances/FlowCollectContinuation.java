/*
 * Holds the paused state of TransformingCollector.emit, only the step label and last result, and
 * re-enters emit with null and this frame on resume.
 */
package app.balances;

import app.flow9.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public FlowCollectContinuation(TransformingCollector transformingCollector, Continuation<? super FlowCollectContinuation> continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
