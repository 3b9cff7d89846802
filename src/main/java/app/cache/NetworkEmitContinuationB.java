/*
 * Holds a second suspension frame for NetworksCacheCollector.emit. Resuming it stores the value
 * and re-enters emit with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworksCacheCollector emitter;

    public NetworkEmitContinuationB(final NetworksCacheCollector eventCraftCollector, final Continuation continuation) {
        super(continuation);
        emitter = eventCraftCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // emit's result, either a value or COROUTINE_SUSPENDED, is returned as is, so a further
        // suspension leaves this frame waiting again.
        return emitter.emit(null, this);
    }
}
