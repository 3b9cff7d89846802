/*
 * Keeps the state of one suspended emit call on a PayrollEmployerFlow; on resume, invokeSuspend
 * records the incoming value and calls emit again with this object.
 */
package app.flow.mapper;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenBalanceCollectContinuation extends ContinuationImpl {
    public final PayrollEmployerFlow flow;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    public TokenBalanceCollectContinuation(PayrollEmployerFlow employerFlow, Continuation continuation) {
        super(continuation);
        this.flow = employerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; emit gets this object, carrying the stored result and
        // label.
        return flow.emit(null, this);
    }
}
