/*
 * Holds the resumption state for PayrollEmployerFlow.emit. The resumed value is stored and emit is
 * called again with this continuation.
 */
package app.flow.emitters;

import app.payroll.actions.PayrollEmployerFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TertiaryEmitContinuation extends ContinuationImpl {

    public Object value;
    public int stateBits;
    public final PayrollEmployerFlow emitter;

    public TertiaryEmitContinuation(PayrollEmployerFlow flow, Continuation continuation) {
        super(continuation);
        emitter = flow;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        value = p0;
        // Setting just the sign bit leaves every lower bit of stateBits as it was.
        stateBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
