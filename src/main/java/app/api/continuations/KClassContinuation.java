/*
 * Holds the resumption state for CacheRepository.getCachedObject. On resume, invokeSuspend records
 * the delivered value and sets the top bit of stateBits. It then re-enters getCachedObject with
 * null for both ordinary arguments and this object as the continuation.
 */
package app.api.continuations;

import kotlin.reflect.KClass;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class KClassContinuation extends ContinuationImpl {

    public CacheRepository source;
    public Object result;
    public int stateBits;
    public final CacheRepository owner;
    public KClass kClass;

    public KClassContinuation(CacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getCachedObject(null, null, this);
    }
}
