/*
 * Resumable frame for a TransformingCollector emit that waited on another suspending call;
 * resuming stores the outcome and calls emit again.
 */
package app.balances;

import app.flow9.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairedEmitContinuationC extends ContinuationImpl {
    public final TransformingCollector this$0;
    public Object result;
    public int label;

    public PairedEmitContinuationC(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 3 turns into -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
