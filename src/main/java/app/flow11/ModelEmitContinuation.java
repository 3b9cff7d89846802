/*
 * Holds the resumption state for ConfirmFlowCollector.emit. The resumed value is stored and emit
 * is called again with a null item.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ModelEmitContinuation extends ContinuationImpl {

    public Object value;
    public int stateBits;
    public final ConfirmFlowCollector emitter;

    public ModelEmitContinuation(ConfirmFlowCollector flow, Continuation continuation) {
        super(continuation);
        emitter = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        stateBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
