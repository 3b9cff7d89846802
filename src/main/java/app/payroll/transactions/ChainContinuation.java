/*
 * Resume object for PayrollEmployerChecker.hasEmployerHistory: on resume it saves the result, sets
 * the top bit of label and calls hasEmployerHistory again with itself.
 */
package app.payroll.transactions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;

    public final PayrollEmployerChecker owner;

    public int label;

    public  ChainContinuation(PayrollEmployerChecker owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The only argument besides this continuation is null.
        return owner.hasEmployerHistory(null, this);
    }

}
