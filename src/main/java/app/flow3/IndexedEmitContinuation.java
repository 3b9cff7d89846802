/*
 * Resume state for MutexOwner.emitIndexed. invokeSuspend stores the result, sets label's top bit
 * and calls emitIndexed again with a null value. An IndexedValue, a Mutex and an owner can be held
 * here for that later call.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.IndexedValue;

import kotlinx.coroutines.sync.Mutex;

public final class IndexedEmitContinuation extends ContinuationImpl {
    public int label;
    public MutexOwner owner;
    public final MutexOwner owner2;
    public Object result;
    public IndexedValue indexed;
    public Mutex mutex;

    public IndexedEmitContinuation(MutexOwner mutexOwner, Continuation continuation) {
        super(continuation);
        this.owner2 = mutexOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.emitIndexed(null, this);
    }
}
