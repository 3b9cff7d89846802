/*
 * Continuation that lets WalletFlowCollector2.emit resume after it suspends: invokeSuspend saves
 * the resumed value and calls emit again, passing itself as the continuation.
 */
package payroll;

import app.balances.WalletFlowCollector2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final WalletFlowCollector2 collector;
    /**
     * Step marker read by emit to know where to continue from.
     */
    public int label;
    public Object result;

    public FlowCollectContinuation(WalletFlowCollector2 walletFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = walletFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
