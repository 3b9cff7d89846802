/*
 * Holds the paused state of BalancesManager.updateSwapInfo, keeping a BalanceDataTaskWrapper and
 * an ArrayList across a suspension. On resume it re-enters updateSwapInfo with null and this
 * frame.
 */
package app.balances;

import com.veltero.app.managers.BalanceDataTaskWrapper;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletInfoContinuation extends ContinuationImpl {
    public BalanceDataTaskWrapper L$0;
    public ArrayList L$1;
    public int label;
    public Object result;
    public final BalancesManager this$0;

    public WalletInfoContinuation(BalancesManager balancesManager, Continuation<? super WalletInfoContinuation> continuation) {
        super(continuation);
        this.this$0 = balancesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return BalancesManager.updateSwapInfo(this.this$0, null, this);
    }
}
