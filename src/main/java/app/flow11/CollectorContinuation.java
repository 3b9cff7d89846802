/*
 * Holds the resumption state for FlowDispatchCollector.emit. The resumed value is saved and emit
 * is re-entered with this object as continuation. The collector field is not set here and is left
 * for emit to fill.
 */
package app.flow11;

import app.flow3.FlowDispatchCollector;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {

    public Object value;
    public int stateBits;
    public FlowCollector collector;
    public final FlowDispatchCollector source;

    public CollectorContinuation(FlowDispatchCollector flowCollector, Continuation continuation) {
        super(continuation);
        source = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
