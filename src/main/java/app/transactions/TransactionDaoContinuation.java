/*
 * Resume point for TransactionSubmitter.saveBridgeInput. When resumed, it records the incoming
 * value in result, flags state and calls the submitter again. Only submitter is set at
 * construction, and every other field starts at its Java default.
 */
package app.transactions;

import com.veltero.app.room.entities.TransactionDaoEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionDaoContinuation extends ContinuationImpl {
    public TransactionSubmitter self;
    public TransactionDaoEntity entity;
    public final TransactionSubmitter submitter;

    public TransactionDaoContinuation(TransactionSubmitter transactionSubmitter, Continuation continuation) {
        super(continuation);
        this.submitter = transactionSubmitter;
    }

    public String password;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added and the lower bits of state are left as they were.
        this.state = Integer.MIN_VALUE | this.state;
        // Both ordinary arguments are passed as null, and this object goes in as the continuation.
        return this.submitter.saveBridgeInput(null, null, this);
    }
}
