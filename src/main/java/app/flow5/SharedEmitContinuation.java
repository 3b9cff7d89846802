/*
 * Resumption object for a suspended CaseMappingCollector.emit call: when resumed it keeps the
 * outcome and calls emit again with itself.
 */
package app.flow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for CaseMappingCollector. */
public final class SharedEmitContinuation extends ContinuationImpl {
    public final CaseMappingCollector owner;
    public Object result;
    public int label;

    public SharedEmitContinuation(CaseMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label; emit receives null as its value, so what it needs must come
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
