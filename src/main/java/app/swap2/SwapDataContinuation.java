/*
 * Keeps the network, protocol manager and swap object across suspensions of
 * SwapTransactionBuilder.fetchMaxCommission. On resumption it saves the value in result and
 * re-enters that method with this object.
 */
package app.swap2;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.swap.SwapObject;
import com.veltero.app.protocols.ProtocolManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State kept across suspensions of SwapTransactionBuilder.fetchMaxCommission.
public final class SwapDataContinuation extends ContinuationImpl {
    public BalanceNetworkEntity network;
    public ProtocolManager protocolManager;
    public SwapObject swapObject;
    public Object result;
    public int label;
    public final SwapTransactionBuilder owner;

    public SwapDataContinuation(SwapTransactionBuilder swapTransactionBuilder, Continuation continuation) {
        super(continuation);
        this.owner = swapTransactionBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMaxCommission(null, null, this);
    }
}
