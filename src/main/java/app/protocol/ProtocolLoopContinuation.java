/*
 * Suspension frame for CacheCleanupUseCase.removeOrphanWallets. It has slots for the use case, a
 * value, an Iterator and a current item. When resumed it records the delivered value and calls
 * removeOrphanWallets again with itself, so the method continues at the saved label.
 */
package app.protocol;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolLoopContinuation extends ContinuationImpl {
    public CacheCleanupUseCase savedCleanup;
    public Object savedValue;
    /**
     * An Iterator keeps its own position, so storing it here lets a loop continue with the next
     * element after a pause instead of restarting.
     */
    public Iterator iterator;
    public Object savedItem;
    public Object result;
    public final CacheCleanupUseCase cleanup;
    public int label;

    public ProtocolLoopContinuation(CacheCleanupUseCase cacheCleanupUseCase, Continuation continuation) {
        super(continuation);
        this.cleanup = cacheCleanupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.cleanup.removeOrphanWallets(this);
    }
}
