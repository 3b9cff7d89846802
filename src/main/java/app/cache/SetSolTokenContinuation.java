/*
 * Holds the suspended state of CacheUseCaseImpl.setSolToken. Three string fields travel with the
 * frame, and invokeSuspend re-enters the method with it after recording the resume value.
 */
package app.cache;

import com.fasterxml.jackson.core.JsonProcessingException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetSolTokenContinuation extends ContinuationImpl {
    public CacheUseCaseImpl savedService;
    public String tokenA;
    public String tokenB;
    /**
     * tokenA, tokenB and tokenC are the only string state this frame carries across a suspension.
     */
    public String tokenC;
    public Object result;
    public int label;
    public final CacheUseCaseImpl service;

    public SetSolTokenContinuation(final CacheUseCaseImpl dialogService, final Continuation continuation) {
        super(continuation);
        this.service = dialogService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as a resumption of this frame
        label |= Integer.MIN_VALUE;
        // All three string parameters are null on re-entry, so any text setSolToken still needs
        // after resuming has to come from this frame.
        return service.setSolToken(null, null, null, this);
    }
}
