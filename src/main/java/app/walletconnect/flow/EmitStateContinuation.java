/*
 * Resumption state for a second WalletFlowMapper.emit suspension. invokeSuspend saves the resumed
 * result in data and flags label's sign bit. It then re-enters emit with this object, so emit
 * continues from its saved point.
 */
package app.walletconnect.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow11.WalletFlowMapper;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final WalletFlowMapper this$0;

    public EmitStateContinuation(WalletFlowMapper walletFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = walletFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
