/*
 * Holds the owner, result and label for resuming a suspended NetworkListCollector.emit.
 */
package app.flow.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollMapCollectContinuationSecond extends ContinuationImpl {
    public final NetworkListCollector owner;
    public Object result;
    public int label;

    public PayrollMapCollectContinuationSecond(NetworkListCollector networkListCollector, Continuation continuation) {
        super(continuation);
        this.owner = networkListCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label is set before emit runs again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
