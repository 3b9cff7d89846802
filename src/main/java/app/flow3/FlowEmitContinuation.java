/*
 * Resume state for FlowDispatchCollector.emit. When resumed it saves the result, sets the top bit
 * of label and calls emit again, passing null for the value and itself as continuation. Anything
 * emit needs after resuming must therefore already sit in these fields.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowDispatchCollector owner;
    public Object result;
    public FlowCollector collector;

    public FlowEmitContinuation(FlowDispatchCollector flowDispatchCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
