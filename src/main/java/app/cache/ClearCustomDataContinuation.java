/*
 * Keeps the suspended state of CacheUseCaseImpl.clearCustomData. When the coroutine resumes,
 * invokeSuspend re-enters that method with this same frame instead of starting a new call.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCustomDataContinuation extends ContinuationImpl {
    public CacheUseCaseImpl savedService;
    public Object result;
    public int label;
    public final CacheUseCaseImpl service;

    public ClearCustomDataContinuation(final CacheUseCaseImpl dialogService, final Continuation continuation) {
        super(continuation);
        this.service = dialogService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // The method returns either a value or COROUTINE_SUSPENDED, and that goes back to
        // ContinuationImpl, which forwards a value to the parent continuation.
        return service.clearCustomData(this);
    }
}
