/*
 * Another resume point for PayrollEmployerFlow.emit: it stores the resume result, flags stateFlags
 * with its sign bit and calls emit again, passing null and itself, so the flow resumes from saved
 * state.
 */
package payroll.withdraw;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletEmitStateContinuation extends ContinuationImpl {
    public final PayrollEmployerFlow collector;
    public Object result;
    public int stateFlags;
    public WalletEmitStateContinuation(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.collector = payrollEmployerFlow;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves whatever lower bits stateFlags already holds.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
