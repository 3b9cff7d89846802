/*
 * Holds the paused state of BalancesManager.updateTokenInfo, keeping one BalanceDataTaskWrapper
 * across a suspension. On resume it re-enters updateTokenInfo with null and this frame.
 */
package app.balances;

import com.veltero.app.managers.BalanceDataTaskWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceTaskContinuation extends ContinuationImpl {
    public BalanceDataTaskWrapper L$0;
    public int label;
    public Object result;
    public final BalancesManager this$0;

    public BalanceTaskContinuation(BalancesManager balancesManager, Continuation<? super BalanceTaskContinuation> continuation) {
        super(continuation);
        this.this$0 = balancesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return BalancesManager.updateTokenInfo(this.this$0, null, this);
    }
}
