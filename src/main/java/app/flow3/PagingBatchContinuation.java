/*
 * Resume state for PagingOwner.loadBatch. invokeSuspend saves the result, sets label's top bit and
 * calls loadBatch again with a null first argument and itself. Everything loadBatch uses after a
 * suspension therefore lives in these fields: the action, the LoadType, the outer and inner
 * iterators, the destination collections, and the index and count ints.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.paging.LoadType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PagingBatchContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public Function2 action;
    public PagingOwner self;
    public LoadType loadType;
    public Collection destination;
    public Iterator iterator;
    public PageEntry entry;
    public List list;
    public List items;
    public Iterator innerIterator;
    public Collection collection;
    public Collection innerDestination;
    public int count;
    public final PagingOwner owner;

    public PagingBatchContinuation(PagingOwner pagingOwner, Continuation continuation) {
        super(continuation);
        this.owner = pagingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBatch(null, this);
    }
}
