/*
 * Suspension state for CaseMappingCollector.emit. Resuming stores the incoming value in result,
 * flags label with the sign bit and calls emit again with a null value and this continuation.
 */
package app.flow7;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector this$0;

    public EmitContinuationA(CaseMappingCollector suspendMappedCollector, Continuation completion) {
        super(completion);
        this.this$0 = suspendMappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
