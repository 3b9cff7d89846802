package app.ui.tokenadd;

import app.flow.mapper.ValueMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BalanceEmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMappingCollector this$0;

    public BalanceEmitContinuationA(ValueMappingCollector suspendMappedCollector, Continuation completion) {
        super(completion);
        this.this$0 = suspendMappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. The low bits of label keep the state this frame carries
        // back into emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
