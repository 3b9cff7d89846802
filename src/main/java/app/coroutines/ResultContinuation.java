/*
 * Resume hook for the suspend function UtilsKt.execute: when resumed, it stores the incoming
 * result and calls execute again with itself as the continuation.
 */
package app.coroutines;

import app.util.UtilsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return UtilsKt.execute(null, null, null, this);
    }
}
