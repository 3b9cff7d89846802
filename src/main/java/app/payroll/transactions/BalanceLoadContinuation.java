/*
 * Keeps the state of EmployeeHistoryPagingSource.load across suspensions. Between steps, its
 * fields hold an iterator, two collections, a balance entity, a value supplier and a paging-source
 * reference. When resumed, it stores the result and calls load again.
 */
package app.payroll.transactions;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;

import java.util.Collection;
import java.util.Iterator;

import app.flow3.ValueSupplier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BalanceLoadContinuation extends ContinuationImpl {
    public BalanceNetworkEntity entity;

    public Iterator iterator;

    public Collection collection;

    public ValueSupplier dao;

    public EmployeeHistoryPagingSource cursor;

    public Collection group;

    public Object result;

    public final EmployeeHistoryPagingSource owner;

    public int label;


    public BalanceLoadContinuation(EmployeeHistoryPagingSource owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the low bits as they were before.
        this.label |= Integer.MIN_VALUE;
        // Calls load again with itself as the continuation after the result is stored; the first
        // argument is null.
        return owner.load(null, this);
    }
}
