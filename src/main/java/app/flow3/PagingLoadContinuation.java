/*
 * Resume state for PagingOwner.load. invokeSuspend keeps the result, sets the top bit of label and
 * re-enters load with a null argument and itself. Across a suspension this object stores the
 * action, the LoadType, the outer and inner iterators, the current PageEntry, the lists, an
 * element slot, a destination and the index and count ints.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.paging.LoadType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PagingLoadContinuation extends ContinuationImpl {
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
    public Object element;
    public Collection innerDestination;
    public int count;
    public final PagingOwner owner;

    public PagingLoadContinuation(PagingOwner pagingOwner, Continuation continuation) {
        super(continuation);
        this.owner = pagingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
