/*
 * Resume point for TransactionSubmitter.saveAll. It records the resumed value, sets the sign bit
 * of state and calls saveAll again with this object as the continuation.
 */
package app.transactions;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionIteratorContinuation extends ContinuationImpl {
    public TransactionSubmitter self;
    public Iterator iterator;
    public final TransactionSubmitter submitter;

    public TransactionIteratorContinuation(TransactionSubmitter transactionSubmitter, Continuation continuation) {
        super(continuation);
        this.submitter = transactionSubmitter;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so the lower bits of state survive.
        this.state = Integer.MIN_VALUE | this.state;
        return this.submitter.saveAll(null, this);
    }
}
