/*
 * Holds the paused state of EmployerCompanyManager.loadCompany, keeping one object slot and a
 * BalanceNetworkEntity across a suspension. When the coroutine resumes, it passes this frame back
 * into loadCompany with null for the first argument.
 */
package app.balances;

import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceNetworkContinuation extends ContinuationImpl {
    public Object L$0;
    public BalanceNetworkEntity L$1;
    public int label;
    public Object result;
    public final EmployerCompanyManager this$0;

    public BalanceNetworkContinuation(EmployerCompanyManager employerCompanyManager, Continuation<? super BalanceNetworkContinuation> continuation) {
        super(continuation);
        this.this$0 = employerCompanyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCompany(null, this);
    }
}
