package app.ui.tokenadd;

import app.flow.mapper.ValueMappingCollector;

import kn.c_2;

public final class BalanceEmitContinuationB extends c_2 {
    public Object result;
    public int label;
    public final ValueMappingCollector this$0;

    public BalanceEmitContinuationB(ValueMappingCollector suspendMappedCollector, in.a continuation) {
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
