/*
 * Saved state for a suspended run of ScanUtils.handleScanData, keeping two holders, two addresses,
 * a balance, a network and the scan data across suspension points.
 */
package dorravia;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanData;
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanDataContinuation extends ContinuationImpl {
    public ScanTransactionHolder holder;
    public int label;
    public BalanceNetworkEntity balance;
    public Object network;
    public ScanData data;
    public String address;
    public String secondAddress;
    public ScanTransactionHolder secondHolder;
    public Object result;

    public ScanDataContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit and passing this object back lets the re-entered function see that
        // it is resuming and read the result stored just above.
        label |= Integer.MIN_VALUE;
        return ScanUtils.handleScanData(null, null, null, this);
    }
}
