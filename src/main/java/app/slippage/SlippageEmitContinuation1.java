/*
 * Continuation for ValueMappingCollector.emit. Resuming stores the incoming value in result, sets
 * the resumption flag in label and calls emit again with a null value and this object, which emit
 * receives as its continuation.
 */
package app.slippage;

import app.flow.mapper.ValueMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlippageEmitContinuation1 extends ContinuationImpl {
    public final ValueMappingCollector collector;
    public int label;
    public Object result;

    public SlippageEmitContinuation1(ValueMappingCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
