/*
 * Holds the paused state of BalancesManager.updateTokenDetails, two saved object slots plus the
 * step label and last result, and sends control back into that method when the coroutine resumes.
 */
package app.balances;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceDataContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final BalancesManager this$0;

    public BalanceDataContinuation2(BalancesManager balancesManager, Continuation<? super BalanceDataContinuation2> continuation) {
        super(continuation);
        this.this$0 = balancesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed, as in Kotlin suspend state machines.
        this.label |= Integer.MIN_VALUE;
        return BalancesManager.updateTokenDetails(this.this$0, null, this);
    }
}
