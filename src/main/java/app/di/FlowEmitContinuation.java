/*
 * Continuation for WalletFlowCollector.emit. Resuming keeps the incoming value in result, sets the
 * resumption flag in label and calls emit again with a null value and this continuation.
 */
package app.di;

import app.wallet.flow.WalletFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final WalletFlowCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(WalletFlowCollector walletFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = walletFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
