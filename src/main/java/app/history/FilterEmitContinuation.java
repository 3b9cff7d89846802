/*
 * Resume state for a suspended PayrollEmployerFlow.emit call: the flow it re-enters, the value
 * delivered on resume, and the state-machine label.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payroll.actions.PayrollEmployerFlow;

public final class FilterEmitContinuation extends ContinuationImpl {
    public final PayrollEmployerFlow upstream;

    public Object result;
    public int label;

    public FilterEmitContinuation(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.upstream = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, per the Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
