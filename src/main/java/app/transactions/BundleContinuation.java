/*
 * Resume point for TransactionStatusHandler.handleTransactionUpdate. It stores the resumed value
 * and re-enters that method with this object as the continuation.
 */
package app.transactions;

import android.os.Bundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BundleContinuation extends ContinuationImpl {
    public TransactionStatusHandler self;
    public Bundle bundle;
    public final TransactionStatusHandler handler;

    public BundleContinuation(TransactionStatusHandler transactionStatusHandler, Continuation continuation) {
        super(continuation);
        this.handler = transactionStatusHandler;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes
        // Integer.MIN_VALUE + 2 and keeps its low bits.
        this.state = Integer.MIN_VALUE | this.state;
        return this.handler.handleTransactionUpdate(null, this);
    }
}
