/*
 * Resume point for EmittingCollector.emit. It stores the resumed value in result, sets the sign
 * bit of label and calls emit again with null data and this continuation.
 */
package payroll.employer;

import flows.EmittingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public final EmittingCollector collector;
    public int label;

    public CollectorContinuation(EmittingCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 1 becomes Integer.MIN_VALUE + 1, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
