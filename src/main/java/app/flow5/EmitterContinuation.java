/*
 * Resumption object for a suspended TransformingCollector.emit call: on resume it stores the
 * outcome and calls emit again with itself.
 */
package app.flow5;

import app.flow9.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for TransformingCollector.emit. */
public final class EmitterContinuation extends ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public EmitterContinuation(TransformingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the sign bit of label; emit gets null as its value, so it must read its state from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
