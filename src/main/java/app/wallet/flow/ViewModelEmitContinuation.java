/*
 * Holds the state of a suspended WalletConnectSessionCollector.emit. On resumption it records the
 * resumed value in result, sets the sign bit of label and calls emit again with this object and a
 * null value.
 */
package app.wallet.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletConnectSessionCollector owner;

    public ViewModelEmitContinuation(WalletConnectSessionCollector walletConnectSessionCollector, Continuation continuation) {
        super(continuation);
        this.owner = walletConnectSessionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
