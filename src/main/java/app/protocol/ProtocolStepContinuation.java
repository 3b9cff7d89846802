/*
 * Suspension frame for CacheCleanupUseCase.clearAllData. It holds one use-case slot plus the
 * result and label. When resumed it stores the value and calls clearAllData again with this frame
 * to continue the interrupted step.
 */
package app.protocol;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolStepContinuation extends ContinuationImpl {
    /**
     * Slot that can carry a use-case reference across a pause, separate from the final cleanup
     * field set by the constructor.
     */
    public CacheCleanupUseCase savedCleanup;
    public Object result;
    public final CacheCleanupUseCase cleanup;
    public int label;

    public ProtocolStepContinuation(CacheCleanupUseCase cacheCleanupUseCase, Continuation continuation) {
        super(continuation);
        this.cleanup = cacheCleanupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.cleanup.clearAllData(this);
    }
}
