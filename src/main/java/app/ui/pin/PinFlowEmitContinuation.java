/*
 * Keeps PayrollEmployerFlow.emit's paused state for the PIN screen. On resume it stores the
 * result, sets the resume flag on label and re-enters emit with itself, so emit continues where it
 * stopped.
 */
package app.ui.pin;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinFlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PayrollEmployerFlow collector;

    public PinFlowEmitContinuation(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.collector = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resumption; the lower bits keep the step.
        label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
