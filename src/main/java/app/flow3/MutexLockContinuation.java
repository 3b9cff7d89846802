/*
 * Resume state for MutexOwner.lock. invokeSuspend records the result, sets the top bit of label
 * and calls lock again with this continuation. The Mutex and owner fields are where values can be
 * kept across the suspension.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationImpl {
    public int label;
    public MutexOwner owner;
    public final MutexOwner owner2;
    public Object result;
    public Mutex mutex;

    public MutexLockContinuation(MutexOwner mutexOwner, Continuation continuation) {
        super(continuation);
        this.owner2 = mutexOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.lock(this);
    }
}
