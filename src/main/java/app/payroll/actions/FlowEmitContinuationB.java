/*
 * Resumable frame for a PayFlowMapCollector emit, keeping its owner, its label and the outcome
 * delivered when it continues.
 */
package app.payroll.actions;

import app.pay.flow.PayFlowMapCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public final PayFlowMapCollector this$0;
    public Object result;
    public int label;

    public FlowEmitContinuationB(PayFlowMapCollector payFlowMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = payFlowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing null as the value means emit relies on this frame's fields after a resume.
        return this.this$0.emit((Object) null, this);
    }
}
