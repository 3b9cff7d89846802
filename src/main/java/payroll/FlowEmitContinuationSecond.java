/*
 * Another resume continuation for PayrollEmployerFlow.emit. On resume, invokeSuspend records the
 * incoming value and then calls emit with null and this continuation, so the suspended call can
 * carry on.
 */
package payroll;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationSecond extends ContinuationImpl {
    /**
     * The flow whose emit is re-entered on every resume.
     */
    public final PayrollEmployerFlow collector;
    public int label;
    public Object result;

    public FlowEmitContinuationSecond(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.collector = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
