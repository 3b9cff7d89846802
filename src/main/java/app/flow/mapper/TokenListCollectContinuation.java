/*
 * Keeps the state of one suspended emit call on a ValueMappingCollector; on resume, invokeSuspend
 * records the incoming value and re-enters emit with this object.
 */
package app.flow.mapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenListCollectContinuation extends ContinuationImpl {
    public final ValueMappingCollector flow;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    public TokenListCollectContinuation(ValueMappingCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; emit gets this object, carrying the stored result and
        // label.
        return flow.emit(null, this);
    }
}
