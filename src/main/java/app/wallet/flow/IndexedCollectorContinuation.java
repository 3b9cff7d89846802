/*
 * Carries the state of a suspended WalletFlowCollector.emit call. When resumed, it stores the
 * resumed value and calls emit again with this object and a null value.
 */
package app.wallet.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletFlowCollector owner;

    public IndexedCollectorContinuation(WalletFlowCollector walletFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = walletFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
