/*
 * Second resumption frame for PayrollEmployerFlow.emit, with the same steps as EmitResumeA: store
 * the result, flag the label, call emit with this frame.
 */
package app.payroll.employees;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeB extends ContinuationImpl {

    public Object result;
    public int label;
    public final PayrollEmployerFlow emitter;

    public EmitResumeB(PayrollEmployerFlow emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        // The same null value argument is passed on every resume, and any suspension marker that
        // emit returns is returned unchanged.
        emit = emitter.emit(null, this);
        return emit;
    }
}
