/*
 * Resume point for TransactionSubmitter.submitItem. Here the incoming value goes into the field
 * named value, and the flag bit goes into the int field then rather than into state.
 */
package app.transactions;

import com.veltero.app.room.entities.TransactionDaoEntity;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionDaoHashContinuation extends ContinuationImpl {
    public TransactionDaoEntity entity;
    public int then;
    public final TransactionSubmitter submitter;

    public TransactionDaoHashContinuation(TransactionSubmitter transactionSubmitter, Continuation continuation) {
        super(continuation);
        this.submitter = transactionSubmitter;
    }

    public Object result;
    public Serializable state;
    public Object value;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // ORing in Integer.MIN_VALUE sets the sign bit of then and keeps its lower bits; for
        // example, 1 becomes Integer.MIN_VALUE + 1.
        this.then = Integer.MIN_VALUE | this.then;
        // The ordinary argument is null, and this object is passed as the continuation.
        return this.submitter.submitItem(null, this);
    }
}
