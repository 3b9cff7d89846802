/*
 * Re-enters CacheUseCaseImpl.getSolTokens with this frame whenever the coroutine resumes, storing
 * the resume value first so the method can read it from result.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSolTokensContinuation extends ContinuationImpl {
    public CacheUseCaseImpl savedService;
    public Object result;
    public int label;
    public final CacheUseCaseImpl service;

    public GetSolTokensContinuation(final CacheUseCaseImpl dialogService, final Continuation continuation) {
        super(continuation);
        this.service = dialogService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so after resuming the method's input is not
        // available through that parameter, only through this frame.
        return service.getSolTokens(null, this);
    }
}
