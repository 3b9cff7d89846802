/*
 * Suspension frame for the emit of WalletFlowCollector2, the wrapper that PairedFlow places around
 * its downstream collector.
 */
package app.balances;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitContinuation extends ContinuationImpl {
    public final WalletFlowCollector2 this$0;
    public Object result;
    public int label;

    public TransformEmitContinuation(WalletFlowCollector2 walletFlowCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = walletFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame by setting the top bit; afterwards label 1 reads as -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
