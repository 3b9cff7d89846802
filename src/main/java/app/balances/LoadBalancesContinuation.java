/*
 * Holds the paused state of BalancesManager.updateBalanceInfo, keeping the manager, a
 * BalanceDataTaskWrapper and an iterator. On resume it re-enters that method with null and this
 * frame.
 */
package app.balances;

import com.veltero.app.managers.BalanceDataTaskWrapper;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBalancesContinuation extends ContinuationImpl {
    public BalancesManager L$0;
    public BalanceDataTaskWrapper L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final BalancesManager this$0;

    public LoadBalancesContinuation(BalancesManager balancesManager, Continuation<? super LoadBalancesContinuation> continuation) {
        super(continuation);
        this.this$0 = balancesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return BalancesManager.updateBalanceInfo(this.this$0, null, this);
    }
}
