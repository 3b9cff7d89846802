/*
 * Resume frame for CaseMappingCollector.emit. On resumption it saves the result, sets label's sign
 * bit, and re-enters emit with a null value and this frame.
 */
package app.ui.collect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow5.CaseMappingCollector;

public final class SecondCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector emitter;

    public SecondCollectContinuation(CaseMappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the stored state number in label's low bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
