package app.ui.tokenadd;

import app.flow.mapper.ValueMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BalanceEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMappingCollector this$0;

    public BalanceEmitContinuationB(ValueMappingCollector suspendMappedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendMappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. The low bits of label keep the state this frame carries
        // back into emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
