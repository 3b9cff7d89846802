/*
 * Resume state for IndexedOwner.filter. On resumption the result is kept, the top bit of label is
 * set and filter runs again with a null argument, leaving the IndexedValue and owner fields as the
 * only carried state.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.IndexedValue;

public final class IndexedFilterContinuation extends ContinuationImpl {
    public int label;
    public IndexedValue indexed;
    public IndexedOwner owner;
    public final IndexedOwner owner2;
    public Object result;

    public IndexedFilterContinuation(IndexedOwner indexedOwner, Continuation continuation) {
        super(continuation);
        this.owner2 = indexedOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.filter(null, this);
    }
}
