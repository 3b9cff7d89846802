/*
 * Holds the resumption state for ValueMappingCollector.emit. The delivered value is stored and
 * emit is called again with a null item.
 */
package app.flow11;

import app.flow.mapper.ValueMappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DataEmitContinuation extends ContinuationImpl {

    public Object value;
    public int stateBits;
    public final ValueMappingCollector emitter;

    public DataEmitContinuation(ValueMappingCollector collector, Continuation continuation) {
        super(continuation);
        emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit is added; earlier bits of stateBits stay set.
        this.stateBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
