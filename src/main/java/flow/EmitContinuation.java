/*
 * Saved state for a suspended PayrollEmployerFlow.emit call. The collector is fixed at
 * construction, so invokeSuspend can record the resumed result, set the label's sign bit and call
 * emit again on the same collector.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payroll.actions.PayrollEmployerFlow;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayrollEmployerFlow collector;

    public EmitContinuation(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.collector = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
