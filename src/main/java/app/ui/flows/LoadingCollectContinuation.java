/*
 * Keeps the resumed result and the state label for a suspended emit call on a
 * CaseMappingCollector, and calls emit again with itself when resumed.
 */
package app.ui.flows;

import app.flow5.CaseMappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadingCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public LoadingCollectContinuation(CaseMappingCollector defiers, Continuation continuation) {
        super(continuation);
        this.collector = defiers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes -2147483647; emit then
        // gets a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
