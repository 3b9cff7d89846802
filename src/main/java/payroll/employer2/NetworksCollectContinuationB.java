/*
 * Keeps the resumed result and the state label for a suspended emit call on a PayrollEmployerFlow,
 * and calls that flow's emit again with itself when it is resumed.
 */
package payroll.employer2;

import app.payroll.actions.PayrollEmployerFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NetworksCollectContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayrollEmployerFlow collector;

    public NetworksCollectContinuationB(PayrollEmployerFlow payrollEmployerFlow, Continuation continuation) {
        super(continuation);
        this.collector = payrollEmployerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 3 becomes -2147483645; emit then
        // gets a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
