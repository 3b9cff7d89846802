/*
 * Continuation frame for ReferenceHolder.resolve. On resume it stores the value and calls resolve
 * again with this frame.
 */
package app.image.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ReferenceHolder owner;
    public int label;
    public Object result;

    public ResultContinuation(ReferenceHolder referenceHolder, Continuation continuation) {
        super(continuation);
        this.owner = referenceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        this.result = obj;
        // The first argument is passed as null; this frame saves none of the original arguments.
        return owner.resolve(null, this);
    }
}
