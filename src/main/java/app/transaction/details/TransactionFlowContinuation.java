/*
 * Resume state for a suspended WalletFlowMapper.emit. invokeSuspend saves the value it was resumed
 * with, marks label's sign bit as the resume flag, and calls emit again with null and this
 * continuation.
 */
package app.transaction.details;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow11.WalletFlowMapper;

public final class TransactionFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletFlowMapper flow;

    public TransactionFlowContinuation(WalletFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
