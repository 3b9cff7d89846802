/*
 * Holds the paused state of EmployerCompanyManager.selectCompany, namely a saved manager, a saved
 * String, the step label and the last result. It re-enters selectCompany with null for the first
 * argument and this frame as continuation.
 */
package app.balances;

import com.veltero.app.managers.EmployerCompanyManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceManagerContinuation extends ContinuationImpl {
    public EmployerCompanyManager L$0;
    public String L$1;
    public int label;
    public Object result;
    public final EmployerCompanyManager this$0;

    public BalanceManagerContinuation(EmployerCompanyManager employerCompanyManager, Continuation<? super BalanceManagerContinuation> continuation) {
        super(continuation);
        this.this$0 = employerCompanyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectCompany(null, this);
    }
}
