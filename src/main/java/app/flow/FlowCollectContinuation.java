/*
 * Holds the suspended state of a PayrollEmployerFlow emit call, keeping the resume value and
 * label. invokeSuspend re-enters emit with this object as its continuation.
 */
package app.flow;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayrollEmployerFlow this$0;

    public FlowCollectContinuation(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whenever emit gets this frame back.
        this.label |= Integer.MIN_VALUE;
        // Only the frame is passed; the emitted value is null here.
        return this.this$0.emit(null, this);
    }
}
