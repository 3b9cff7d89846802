package app.flow7;

import app.flow5.CaseMappingCollector;

import kn.c_2;

public final class EmitContinuationF extends c_2 {
    public Object L$0;
    public int label;
    public final CaseMappingCollector this$0;

    public EmitContinuationF(CaseMappingCollector suspendMappedCollector, in.a continuation) {
        super(continuation);
        this.this$0 = suspendMappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit marks this frame as resumed. The low bits of label keep the state handed
        // back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
