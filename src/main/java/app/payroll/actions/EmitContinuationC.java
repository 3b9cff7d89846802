/*
 * Resume frame for a suspended PayrollEmployerFlow emit, keeping the owner, the label and the
 * result handed back on resume.
 */
package app.payroll.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public final PayrollEmployerFlow this$0;
    public Object result;
    public int label;

    public EmitContinuationC(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so emit must take its state from this frame instead.
        return this.this$0.emit((Object) null, this);
    }
}
