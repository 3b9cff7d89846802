/*
 * Stores the paused state of a PayrollEmployerFlow.emit call. When resumed it keeps the value,
 * sets the top bit of label and calls emit again with null and this object.
 */
package app.flow10;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayrollEmployerFlow source;

    public FlowEmitContinuationB(PayrollEmployerFlow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
