/*
 * Resume state for ChainStep.proceed; it keeps two ChainStep references across a suspension and
 * calls proceed on the owning step again.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ChainStep owner;
    /**
     * first and second are held here so they outlive the suspended call.
     */
    public ChainStep first;
    public ChainStep second;

    public ChainContinuation(ChainStep chainStep, Continuation continuation) {
        super(continuation);
        this.owner = chainStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
