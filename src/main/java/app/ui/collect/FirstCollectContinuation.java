/*
 * Resume frame for CaseMappingCollector.emit. On resumption it stores the result, sets the sign
 * bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.ui.collect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow5.CaseMappingCollector;

public final class FirstCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector emitter;

    public FirstCollectContinuation(CaseMappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The low bits of label keep the saved state, and only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
