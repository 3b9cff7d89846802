/*
 * Holds the suspended state of CacheUseCaseImpl.lastUnspent. Each resumption writes result, marks
 * label and re-enters the method with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastUnspentContinuation extends ContinuationImpl {
    public CacheUseCaseImpl savedService;
    public Object result;
    public int label;
    public final CacheUseCaseImpl service;

    public LastUnspentContinuation(final CacheUseCaseImpl dialogService, final Continuation continuation) {
        super(continuation);
        this.service = dialogService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so lastUnspent has to take whatever it still needs
        // from this frame rather than from the parameter.
        return service.lastUnspent(null, this);
    }
}
