/*
 * Resume state for PagingOwner.loadIndex. On resumption the result is stored, label gets its top
 * bit set, and loadIndex is re-entered with null and this continuation. The action, LoadType,
 * nested iterators, an int array of indices and the destination collections are held here for it.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.paging.LoadType;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class PagingIndexContinuation extends ContinuationImpl {
    public int label;
    public Function2 action;
    public PagingOwner self;
    public LoadType loadType;
    public Collection destination;
    public Iterator iterator;
    public PageEntry entry;
    public int[] indices;
    public Collection items;
    public Iterator innerIterator;
    public Collection collection;
    public Collection innerDestination;
    public Object result;
    public final PagingOwner owner;

    public PagingIndexContinuation(PagingOwner pagingOwner, Continuation continuation) {
        super(continuation);
        this.owner = pagingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadIndex(null, this);
    }
}
