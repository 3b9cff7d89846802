/*
 * Resume object for CompanyIconUploader.uploadCompanyIcon that keeps one extra CompanyIconUploader
 * reference besides the result and label.
 */
package app.payroll.transactions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PayrollLoadContinuation extends ContinuationImpl {
    public CompanyIconUploader repository;

    public Object result;

    public final CompanyIconUploader owner;

    public int label;

    public PayrollLoadContinuation(CompanyIconUploader owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only result and label are updated before uploadCompanyIcon is called again with two null
        // arguments and itself.
        return owner.uploadCompanyIcon(null, null, this);
    }

}
