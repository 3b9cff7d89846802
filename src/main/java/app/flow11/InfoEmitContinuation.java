package app.flow11;

import app.flow.mapper.ValueMappingCollector;

public final class InfoEmitContinuation extends kn.c_2 {

    public Object value;
    public int stateBits;
    public final ValueMappingCollector emitter;

    public InfoEmitContinuation(ValueMappingCollector collector, in.a continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before emit is re-entered with a null value, so the result travels only on this
        // continuation.
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
