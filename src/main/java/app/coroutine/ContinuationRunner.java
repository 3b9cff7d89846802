package app.coroutine;

import result.ResultKt;

import suspension.Continuation;

import continuation.AbstractContinuation;

public final class ContinuationRunner extends AbstractContinuation {
    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed result; a successful one is returned unchanged.
        ResultKt.throwOnFailure(object);
        return object;
    }

    public ContinuationRunner(Continuation continuation) {
        super(continuation);
    }
}
