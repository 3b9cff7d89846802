/*
 * Keeps a suspended CacheLoader.load call alive, along with a CacheLoader and a LinkedHashMap held
 * for use after resuming, then calls load again.
 */
package app.flow6;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final CacheLoader owner;
    public CacheLoader cache;
    public LinkedHashMap entries;

    public MapContinuation(CacheLoader cacheLoader, Continuation continuation) {
        super(continuation);
        this.owner = cacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits unchanged; load receives only this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
