/*
 * Coroutine lambda with no argument that navigates from the employee details screen to the fines
 * screen. Each invoke makes a new instance through create and runs invokeSuspend without
 * suspending. It reads the employer company from payrollEmployerState and the employee from
 * employeeItem, and sends both in PayrollEmployerFinesData. These are the same inputs the bonus
 * navigation uses, with a different action id and payload type.
 */
package payroll;

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

public final class EmployerFineNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public EmployerFineNavigation(PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payrollEmployerEmployeeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel = this.viewModel;
        // Both values are taken when the lambda runs, so the fines screen gets the company and
        // employee current when the action fires.
        EmployerCompanyItem employerCompanyItem = (EmployerCompanyItem) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.payrollEmployerState);
        EmployeeItem employeeItem = (EmployeeItem) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.employeeItem);
        // 12 is the default-argument mask for the two trailing nulls
        NavigationHelper.navigate(payrollEmployerEmployeeDetailsViewModel, R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerFineFragment, new PayrollEmployerFinesData(employerCompanyItem, employeeItem), null, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmployerFineNavigation)create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance per call keeps runs independent, since each SuspendLambda instance
        // carries its own completion.
        return new EmployerFineNavigation(this.viewModel, continuation);
    }
}
