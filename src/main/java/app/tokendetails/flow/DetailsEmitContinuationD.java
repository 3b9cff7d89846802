/*
 * Acts as a suspension frame for ValueMappingCollector.emit. Each resumption stores result, marks
 * label and re-enters emit with this frame.
 */
package app.tokendetails.flow;

import app.flow.mapper.ValueMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DetailsEmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMappingCollector emitter;

    public DetailsEmitContinuationD(final ValueMappingCollector eventCraftCollector, final Continuation continuation) {
        super(continuation);
        emitter = eventCraftCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // If emit suspends again, COROUTINE_SUSPENDED is returned and this frame stays in use
        // until the next resumption.
        return emitter.emit(null, this);
    }
}
