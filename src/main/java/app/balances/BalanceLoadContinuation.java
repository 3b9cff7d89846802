/*
 * Holds the paused state of BalanceUpdater.updateBalances, and re-enters that method on resume. It
 * keeps the updater, three object slots, and a collection and iterator so that a walk over a
 * collection can continue after a suspension.
 */
package app.balances;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceLoadContinuation extends ContinuationImpl {
    public BalanceUpdater L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Collection L$4;
    public Iterator L$5;
    public int label;
    public Object result;
    public final BalanceUpdater this$0;

    public BalanceLoadContinuation(BalanceUpdater balanceUpdater, Continuation<? super BalanceLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = balanceUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BalanceUpdater.updateBalances(this.this$0, null, this);
    }
}
