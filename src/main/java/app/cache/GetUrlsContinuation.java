/*
 * Re-enters CacheUseCaseImpl.getUrls with this frame once the coroutine resumes. Unlike most
 * frames here, it keeps no service slot, only result and label.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUrlsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheUseCaseImpl service;

    public GetUrlsContinuation(final CacheUseCaseImpl dialogService, final Continuation continuation) {
        super(continuation);
        this.service = dialogService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // null stands in for the first argument on re-entry, and the method's return value goes
        // straight back to the ContinuationImpl machinery.
        return service.getUrls(null, this);
    }
}
