/*
 * Continuation frame with an explicit CoroutineContext; invokeSuspend rethrows a failed Result and
 * otherwise returns the resumed value unchanged.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.CoroutineContext;

public final class ContextContinuationRunner extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object object) {
        // A failure is thrown here, so only a success value reaches the return.
        ResultKt.throwOnFailure(object);
        return object;
    }

    public ContextContinuationRunner(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
