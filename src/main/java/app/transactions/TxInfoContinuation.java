/*
 * Resume point for TransactionSubmitter.sendAndRecord. Unlike its siblings, it stores the resumed
 * value in the field named state and keeps the flag in the int field then.
 */
package app.transactions;

import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.room.entities.TransactionDaoEntity;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TxInfoContinuation extends ContinuationImpl {
    public Object result;
    public TransactionDaoEntity transaction;
    public TxInfo txInfo;
    public int then;
    public final TransactionSubmitter submitter;

    public TxInfoContinuation(TransactionSubmitter transactionSubmitter, Continuation continuation) {
        super(continuation);
        this.submitter = transactionSubmitter;
    }

    public Object state;
    public Serializable value;

    @Override
    public final Object invokeSuspend(Object state) {
        this.state = state;
        // Only the sign bit of then is set, so its lower bits are kept.
        this.then = Integer.MIN_VALUE | this.then;
        // Both ordinary arguments are passed as null, and this object is the continuation.
        return this.submitter.sendAndRecord(null, null, this);
    }
}
