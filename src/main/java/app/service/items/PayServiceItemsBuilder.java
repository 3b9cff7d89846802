/*
 * Suspending four-argument lambda that merges employer company, employee company and pay merchants
 * states into one flat list of items. invoke makes a new instance holding the three arguments and
 * runs invokeSuspend directly. invokeSuspend never suspends and returns an ArrayList. Items follow
 * a fixed order: at most one merchants item, then one item per employer company, then one work
 * item per employee company. Each group is sorted with its own SortComparator, and Loading states
 * use their cached list the same way Data states use their data.
 */
package app.service.items;

import com.veltero.app.managers.EmployeeCompany;
import com.veltero.app.managers.EmployerCompany;
import com.veltero.app.managers.PayMerchants;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function4;

import comparators.SortComparator;

public final class PayServiceItemsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public EmployerCompany employer;
    public EmployeeCompany employee;
    public PayMerchants merchants;

    @Override
    public final Object invoke(Object employerArg, Object employeeArg, Object merchantsArg, Object continuationArg) {
        EmployerCompany employerCompany = (EmployerCompany) employerArg;
        EmployeeCompany employeeCompany = (EmployeeCompany) employeeArg;
        PayMerchants payMerchants = (PayMerchants) merchantsArg;
        Continuation continuation = (Continuation) continuationArg;
        // The arity 4 counts the continuation as well. A new instance per call keeps each call's
        // arguments apart.
        PayServiceItemsBuilder payServiceItemsBuilder = new PayServiceItemsBuilder(4, continuation);
        payServiceItemsBuilder.employer = employerCompany;
        payServiceItemsBuilder.employee = employeeCompany;
        payServiceItemsBuilder.merchants = payMerchants;
        return payServiceItemsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EmployerCompany employerCompany = this.employer;
        EmployeeCompany employeeCompany = this.employee;
        PayMerchants payMerchants = this.merchants;
        ArrayList arrayList = new ArrayList();
        // Data and Loading each add exactly one ServiceMainPayItem holding the whole list, even
        // when that list is empty. Other merchant states add nothing.
        if (payMerchants instanceof PayMerchants.Data) {
            arrayList.add(new ServiceMainPayItem(((PayMerchants.Data) payMerchants).getData()));
        } else if (payMerchants instanceof PayMerchants.Loading) {
            arrayList.add(new ServiceMainPayItem(((PayMerchants.Loading) payMerchants).getCache()));
        }
        // Employer companies are sorted before they are wrapped, one ServiceMainPayrollCompanyItem
        // each; an empty list adds nothing.
        if (employerCompany instanceof EmployerCompany.Data) {
            for (EmployerCompanyItem employerCompanyItem : (List<EmployerCompanyItem>) CollectionsKt.sortedWith(
                    ((EmployerCompany.Data) employerCompany).getData(), new SortComparator(10))) {
                arrayList.add(new ServiceMainPayrollCompanyItem(employerCompanyItem));
            }
        } else if (employerCompany instanceof EmployerCompany.Loading) {
            for (EmployerCompanyItem employerCompanyItem : (List<EmployerCompanyItem>) CollectionsKt.sortedWith(
                    ((EmployerCompany.Loading) employerCompany).getCache(), new SortComparator(11))) {
                arrayList.add(new ServiceMainPayrollCompanyItem(employerCompanyItem));
            }
        }
        // An empty employee list is turned into null and skipped. A non-empty list is sorted and
        // mapped to PayrollEmployeeWorkItem entries, each with flag true, appended after the
        // employer items.
        if (employeeCompany instanceof EmployeeCompany.Data) {
            List data = ((EmployeeCompany.Data) employeeCompany).getData();
            if (!((Collection) data).isEmpty()) {
            } else {
                data = null;
            }
            if (data != null) {
                List<EmployeeCompanyItem> sortedData = CollectionsKt.sortedWith(data, new SortComparator(12));
                if (sortedData != null) {
                    Iterable<EmployeeCompanyItem> iterable = sortedData;
                    // The starting capacity is the collection's size, or 10 when the iterable is
                    // not a Collection.
                    ArrayList workItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EmployeeCompanyItem employeeCompanyItem : iterable) {
                        workItems.add(new PayrollEmployeeWorkItem(true, employeeCompanyItem));
                    }
                    arrayList.addAll(workItems);
                }
            }
        } else if (employeeCompany instanceof EmployeeCompany.Loading) {
            // Uses the cached list with the same empty-to-null skip, the same mapping and the same
            // flag true as the Data branch, sorted with its own comparator.
            List cache = ((EmployeeCompany.Loading) employeeCompany).getCache();
            if (!((Collection) cache).isEmpty()) {
            } else {
                cache = null;
            }
            if (cache != null) {
                List<EmployeeCompanyItem> sortedCache = CollectionsKt.sortedWith(cache, new SortComparator(13));
                if (sortedCache != null) {
                    Iterable<EmployeeCompanyItem> iterable = sortedCache;
                    ArrayList workItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EmployeeCompanyItem employeeCompanyItem : iterable) {
                        workItems.add(new PayrollEmployeeWorkItem(true, employeeCompanyItem));
                    }
                    arrayList.addAll(workItems);
                }
            }
        }
        // For example, merchants Loading with a cache, employer Data with two companies and
        // employee Loading with an empty cache give three items: one pay item, then two payroll
        // company items.
        return arrayList;
    }

    public PayServiceItemsBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
