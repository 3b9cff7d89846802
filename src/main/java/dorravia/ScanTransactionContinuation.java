/*
 * Saved state for a suspended run of ScanUtils.checkBridgeNetworks, keeping the holder, two
 * available networks and a token across suspension points.
 */
package dorravia;

import com.veltero.app.network.entity.networks.AvailableNetworkEntity;
import com.veltero.app.network.entity.networks.AvailableTokenEntity;
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanTransactionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ScanTransactionHolder holder;
    public AvailableNetworkEntity network;
    public AvailableNetworkEntity secondNetwork;
    public AvailableTokenEntity token;

    public ScanTransactionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored before re-entry, and the sign bit on label tells the re-entered
        // call that this continuation is resuming rather than new.
        label |= Integer.MIN_VALUE;
        return ScanUtils.checkBridgeNetworks(null, null, null, null, this);
    }
}
