/*
 * Continuation frame for a WalletFlowMapper emit call, with result and label. invokeSuspend
 * resumes by calling emit again with itself.
 */
package app.send;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeeEstimateCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WalletFlowMapper this$0;

    public FeeEstimateCollectContinuation(WalletFlowMapper walletFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = walletFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps label negative on re-entry.
        this.label |= Integer.MIN_VALUE;
        // The value slot is null; state is in this frame.
        return this.this$0.emit(null, this);
    }
}
