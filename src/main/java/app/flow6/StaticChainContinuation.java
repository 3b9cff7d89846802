/*
 * Resume state for the static ChainStep.proceedFrom, holding two ChainStep references across
 * suspension and passing its owner back in when resumed.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticChainContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ChainStep owner;
    public ChainStep first;
    public ChainStep second;

    public StaticChainContinuation(ChainStep chainStep, Continuation continuation) {
        super(continuation);
        this.owner = chainStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Unlike ChainContinuation, the owner goes in as an argument to a static method.
        return ChainStep.proceedFrom(this.owner, this);
    }
}
