/*
 * Carries the suspended state of EmployeeItemsLoader.loadEmployeeItems. Between suspensions, its
 * fields hold an iterator, an entity list, a collection, a name, a balance, a company and a loader
 * reference. On resume, invokeSuspend stores the result, marks the label and calls
 * loadEmployeeItems again.
 */
package app.payroll.transactions;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PayrollContinuation extends ContinuationImpl {
    public Iterator iterator;

    public List entities;

    public Collection collection;

    public String name;

    public BalanceNetworkEntity balance;

    public EmployeeItemsLoader type;

    public PayrollCompanyEntity company;

    public Object result;

    public final EmployeeItemsLoader owner;

    public int label;

    public PayrollContinuation(EmployeeItemsLoader owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are null; this continuation is the value passed along.
        return owner.loadEmployeeItems(null, null, this);
    }

}
