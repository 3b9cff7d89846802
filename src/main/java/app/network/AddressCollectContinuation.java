/*
 * Keeps the suspended state of a CaseMappingCollector emit call in result and label. On resume,
 * invokeSuspend hands this object back to emit.
 */
package app.network;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseMappingCollector this$0;

    public AddressCollectContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, so label is always negative on re-entry.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; emit gets only the frame.
        return this.this$0.emit(null, this);
    }
}
