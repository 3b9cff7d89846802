/*
 * Resumption frame for PayrollEmployerFlow.emit: each resume records the incoming result, sets the
 * label's top bit and calls emit again with this frame as the continuation.
 */
package app.payroll.employees;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeA extends ContinuationImpl {

    public Object result;
    /**
     * A label of 2 becomes 0x80000002 after invokeSuspend, a negative int; this class only ever
     * adds the bit and never clears it.
     */
    public int label;
    public final PayrollEmployerFlow emitter;

    public EmitResumeA(PayrollEmployerFlow emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        emit = emitter.emit(null, this);
        return emit;
    }
}
