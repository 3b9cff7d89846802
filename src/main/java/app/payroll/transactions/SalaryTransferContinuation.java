/*
 * Holds state for PayEmployeeUseCase.payEmployee across suspensions. Its fields keep the company
 * item, token, date period, address, memo, currency, salary type and two booleans. invokeSuspend
 * stores the result and calls payEmployee again with itself.
 */
package app.payroll.transactions;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.SalaryType;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.utils.DatePeriod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SalaryTransferContinuation extends ContinuationImpl {
    public PayEmployeeUseCase repository;

    public EmployerCompanyItem company;

    public BalanceTokenEntity token;

    public DatePeriod period;

    public String address;
    public String memo;
    public String currency;
    public SalaryType salaryType;
    public Object result;
    public final PayEmployeeUseCase owner;

    /**
     * Two plain booleans that line up with payEmployee's two boolean parameters, which
     * invokeSuspend fills with false.
     */
    public boolean flagA;
    public boolean flagB;

    public int label;

    public SalaryTransferContinuation(PayEmployeeUseCase owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All seven object arguments are null and both booleans are false; this continuation is
        // the only other value passed.
        return owner.payEmployee(null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                this);
    }

}
