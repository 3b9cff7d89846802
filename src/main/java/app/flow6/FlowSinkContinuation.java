/*
 * Resume state for FlowEmitter.emit in this package; it keeps the resumed value and calls emit on
 * the same processor.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSinkContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowEmitter processor;

    public FlowSinkContinuation(FlowEmitter processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set and the rest left alone before emit is re-entered.
        this.resumeState |= Integer.MIN_VALUE;
        return this.processor.emit(null, this);
    }
}
