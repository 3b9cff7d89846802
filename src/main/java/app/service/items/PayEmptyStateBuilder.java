/*
 * Suspending three-argument lambda that builds a list of empty-state items from an employer
 * company state and a pay merchants state. invoke makes a new instance holding the two arguments
 * and runs invokeSuspend at once. invokeSuspend never suspends and returns an ArrayList. A
 * payments card comes first when merchants are Empty, then at most one payroll company
 * placeholder, chosen by the employer state.
 */
package app.service.items;

import com.veltero.app.managers.EmployerCompany;
import com.veltero.app.managers.PayMerchants;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

public final class PayEmptyStateBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public EmployerCompany employerCompany;
    public PayMerchants payMerchants;

    @Override
    public final Object invoke(Object employerArg, Object merchantsArg, Object continuationArg) {
        EmployerCompany employerCompany = (EmployerCompany) employerArg;
        PayMerchants payMerchants = (PayMerchants) merchantsArg;
        Continuation continuation = (Continuation) continuationArg;
        // The arity 3 counts the continuation as well. Each call works on a new instance, so the
        // fields set here are never shared with another call.
        PayEmptyStateBuilder payEmptyStateBuilder = new PayEmptyStateBuilder(3, continuation);
        payEmptyStateBuilder.employerCompany = employerCompany;
        payEmptyStateBuilder.payMerchants = payMerchants;
        return payEmptyStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EmployerCompany employerCompany = this.employerCompany;
        PayMerchants payMerchants = this.payMerchants;
        ArrayList arrayList = new ArrayList();
        // Merchants in any state other than Empty add no card.
        if (payMerchants instanceof PayMerchants.Empty) {
            // Card with the payments image and the empty title and description strings, pointing
            // at payAccountCreateFragment.
            arrayList.add(new ServiceMainCardItem("image_service_employee_company_empty", R.drawable.image_service_payments, new StringResArgs(R.string.service_payments_empty_title), new StringResArgs(R.string.service_payments_empty_desc), null, new Integer(R.id.payAccountCreateFragment), true, false, false, false));
        }
        // Loading adds a placeholder (true, false) only when its cache is empty. Data adds (true,
        // true) only when its list is empty. Empty adds (true, true), NotSupported adds (false,
        // true), and any other state adds nothing.
        if (employerCompany instanceof EmployerCompany.Loading) {
            if (((EmployerCompany.Loading) employerCompany).getCache().isEmpty()) {
                arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true, false));
            }
        } else if (employerCompany instanceof EmployerCompany.Data) {
            if (((EmployerCompany.Data) employerCompany).getData().isEmpty()) {
                arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true, true));
            }
        } else if (employerCompany instanceof EmployerCompany.Empty) {
            arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true, true));
        } else if (employerCompany instanceof EmployerCompany.NotSupported) {
            arrayList.add(new ServiceMainPayrollCompanyEmptyItem(false, true));
        }
        // For example, merchants Empty and employer Empty give two items, the payments card and
        // then a (true, true) placeholder. Merchants Data with a non-empty employer Data list give
        // an empty list.
        return arrayList;
    }

    public PayEmptyStateBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
