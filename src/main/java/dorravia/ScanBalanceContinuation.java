/*
 * Saved state for a suspended run of ScanUtils.handleScanInput, keeping the holder, address,
 * balance and network between suspension points.
 */
package dorravia;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanBalanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ScanTransactionHolder holder;
    public String address;
    public BalanceNetworkEntity balance;
    public Object network;

    public ScanBalanceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption before the function is re-entered with this
        // object, from which it can read its stored step and fields.
        label |= Integer.MIN_VALUE;
        return ScanUtils.handleScanInput(null, null, null, this);
    }
}
