/*
 * Plays the same role for WalletFlowCollector.emit: resumption saves the value in result, sets the
 * sign bit of label and re-enters emit with this object.
 */
package app.wallet.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletFlowCollector owner;

    public IndexedCollectorEmitContinuation(WalletFlowCollector walletFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = walletFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
