/*
 * Saved state for a suspended run of ScanUtils.parseScanUri. The fields keep the holder, address,
 * argument map, balance, output, timestamp and type across suspension points, and invokeSuspend
 * re-enters that function to continue.
 */
package dorravia;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class LinkedBalanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ScanTransactionHolder holder;
    public String address;
    public LinkedHashMap args;
    public BalanceNetworkEntity balance;
    public String output;
    public long timestamp;
    public String type;

    public LinkedBalanceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so the re-entered call can tell it
        // apart from a first call.
        label |= Integer.MIN_VALUE;
        return ScanUtils.parseScanUri(null, null, null, this);
    }
}
