package app.flow11;

import app.flow.mapper.ValueMappingCollector;

public final class ListEmitContinuation extends kn.c_2 {

    public Object value;
    public int stateBits;
    public final ValueMappingCollector emitter;

    public ListEmitContinuation(ValueMappingCollector collector, in.a continuation) {
        super(continuation);
        emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before emit is re-entered with a null value, so the result travels only on this
        // continuation.
        value = obj;
        stateBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
