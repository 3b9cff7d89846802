/*
 * Pass-through continuation frame that rethrows a failed Result; without an explicit context,
 * ContinuationImpl takes it from the given completion.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRunner extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        return object;
    }

    public ContinuationRunner(Continuation continuation) {
        super(continuation);
    }
}
