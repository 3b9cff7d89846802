/*
 * Resumption object for a suspended LimitedFetcher.invoke call: on resume it stores the outcome,
 * flags the label and calls invoke again with itself.
 */
package app.image2;

import kotlinx.coroutines.sync.Semaphore;

/** Coroutine continuation for LimitedFetcher. */
public final class SemaphoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LimitedFetcher owner;
    public Object result;
    public int label;
    /**
     * value and semaphore are slots for invoke to carry across a suspension; this class never
     * reads them.
     */
    public Object value;
    public Semaphore semaphore;

    public SemaphoreContinuation(LimitedFetcher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
