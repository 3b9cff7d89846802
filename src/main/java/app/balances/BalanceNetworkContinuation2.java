/*
 * Holds the paused state of BalancesManager.updateNetworkBalances and re-enters that method on
 * resume. Its slots include two collections, an iterator and a BalanceNetworkEntity. This lets a
 * loop over network entities, with a result collection being filled, carry on after a suspension.
 */
package app.balances;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceNetworkContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Collection L$2;
    public Iterator L$3;
    public BalanceNetworkEntity L$4;
    public Object L$5;
    public Collection L$6;
    public int label;
    public Object result;
    public final BalancesManager this$0;

    public BalanceNetworkContinuation2(BalancesManager balancesManager, Continuation<? super BalanceNetworkContinuation2> continuation) {
        super(continuation);
        this.this$0 = balancesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame, not a new call.
        this.label |= Integer.MIN_VALUE;
        return BalancesManager.updateNetworkBalances(this.this$0, null, this);
    }
}
