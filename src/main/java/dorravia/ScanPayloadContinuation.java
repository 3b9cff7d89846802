/*
 * Saved state for a suspended run of ScanUtils.openNetworkForScan, holding metadata, a
 * serializable key, details, contract data, a holder and a value between suspension points.
 * invokeSuspend records the resumed result, sets the label's sign bit and re-enters that
 * four-argument function with itself.
 */
package dorravia;

import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ScanPayloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object metadata;
    public Serializable serialKey;
    public Object details;
    public Object contractData;
    public ScanTransactionHolder holder;
    public Object value;

    public ScanPayloadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ScanUtils.openNetworkForScan(null, null, null, null, this);
    }
}
