/*
 * Keeps the paused state of a TransformingCollector.emit call. On resume it stores the value, sets
 * the top bit of label and re-enters emit with a null value and this object as continuation.
 */
package app.address;

import app.flow9.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector source;

    public AddressFlowEmitContinuation(TransformingCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
