/*
 * Resumption frame for a suspended CaseMappingCollector.emit call: when resumed, it keeps the
 * incoming result, marks its label and calls emit again with itself as the continuation.
 */
package app.pay.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow5.CaseMappingCollector;

public final class FirstEmitContinuation extends ContinuationImpl {

    public Object result;
    /**
     * State index; invokeSuspend sets bit 31, so a label of 1 reads as 0x80000001.
     */
    public int label;
    public final CaseMappingCollector source;

    public FirstEmitContinuation(CaseMappingCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so emit() resumes this continuation
        label |= 0x80000000;
        Object emit;
        emit = source.emit(null, this);
        return emit;
    }
}
