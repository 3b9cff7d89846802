/*
 * Resume state for a NetworkListCollector.emit call that suspended.
 */
package app.flow.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollMapCollectContinuation extends ContinuationImpl {
    public final NetworkListCollector owner;
    public Object result;
    public int label;

    public PayrollMapCollectContinuation(NetworkListCollector networkListCollector, Continuation continuation) {
        super(continuation);
        this.owner = networkListCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, keeps the lower bits, and re-enters the owner's emit with a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
