/*
 * Holds the suspended state of a ValueMappingCollector.emit call. When the coroutine runtime
 * resumes this frame, invokeSuspend stores the delivered result and calls emit again with this
 * object, so emit continues from its saved label.
 */
package app.approve2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapper.ValueMappingCollector;

public final class ApproveEmitContinuation extends ContinuationImpl {
    public final ValueMappingCollector emitter;
    public Object result;
    /**
     * Resume state. OR-ing in the high bit keeps the low bits, so label 1 becomes 0x80000001 on
     * re-entry.
     */
    public int label;

    public ApproveEmitContinuation(ValueMappingCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
