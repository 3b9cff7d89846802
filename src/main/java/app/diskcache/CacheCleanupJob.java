/*
 * Coroutine body that, while holding the DiskCache's monitor, runs a maintenance pass only when
 * the cache is initialized and not closed. It calls processJournal and records an IOException in
 * journalFailed. Once operationCount reaches 2000 it calls rebuildJournal, and on failure it sets
 * rebuildFailed and replaces journalWriter. create, invoke and invokeSuspend follow the
 * suspend-lambda protocol: invoke builds a fresh instance through create and runs it at once.
 */
package app.diskcache;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CacheCleanupJob extends SuspendLambda implements Function2 {
    public final DiskCache cache;

    public CacheCleanupJob(DiskCache diskCache, Continuation continuation) {
        super(2, continuation);
        this.cache = diskCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance that shares the same cache, so one continuation is not
        // reused across runs.
        return new CacheCleanupJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheCleanupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            if (!(!diskCache.initialized) && !diskCache.closed) {
                try {
                    // The calls below declare no checked exception; this keeps the handler valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.processJournal();
                } catch (IOException unused) {
                    diskCache.journalFailed = true;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The threshold is inclusive: 1999 operations skip the rebuild and 2000
                    // trigger it.
                    if (diskCache.operationCount >= 2000) {
                        diskCache.rebuildJournal();
                    }
                } catch (IOException unused2) {
                    diskCache.rebuildFailed = true;
                    diskCache.journalWriter = du.k_2.G(new to.g_2());
                }
            }
            return Unit.INSTANCE;
        }
    }
}
