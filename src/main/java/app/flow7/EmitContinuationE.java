/*
 * On resumption, stores the delivered value in L$0 and sets the high bit of label, so a step of 2
 * reads 0x80000002. It then re-invokes CaseMappingCollector.emit with null and itself.
 */
package app.flow7;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationE extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final CaseMappingCollector this$0;

    public EmitContinuationE(CaseMappingCollector suspendMappedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendMappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
