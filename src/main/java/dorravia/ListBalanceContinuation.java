/*
 * Saved state for a suspended run of ScanUtils.parseMetamaskData, holding the address, balance,
 * item list, network and symbol between suspension points. On resume, invokeSuspend stores the
 * incoming result, sets the label's sign bit and re-enters that function with itself as the
 * continuation.
 */
package dorravia;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListBalanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String address;
    public BalanceNetworkEntity balance;
    public List items;
    public String network;
    public String symbol;

    public ListBalanceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ScanUtils.parseMetamaskData(null, null, null, this);
    }
}
