/*
 * Coroutine lambda with no argument that opens the remove-employee destination from the employee
 * details screen. invoke builds a new instance with create and runs invokeSuspend directly, which
 * returns Unit without suspending. Like the bonus and fine navigations, it reads the employer
 * company from payrollEmployerState and the employee from employeeItem. Both are passed in
 * PayrollEmployerRemoveEmployeeData, so the removal target is tied to a specific company and
 * employee.
 */
package payroll;

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

public final class EmployerRemoveEmployeeNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public EmployerRemoveEmployeeNavigation(PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payrollEmployerEmployeeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel = this.viewModel;
        EmployerCompanyItem employerCompanyItem = (EmployerCompanyItem) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.payrollEmployerState);
        // The employee comes from the same view model as the company, so both values describe the
        // details screen's current selection.
        EmployeeItem employeeItem = (EmployeeItem) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.employeeItem);
        // 12 is the default-argument mask for the two trailing nulls
        NavigationHelper.navigate(payrollEmployerEmployeeDetailsViewModel, R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerRemoveEmployeeFragment, new PayrollEmployerRemoveEmployeeData(employerCompanyItem, employeeItem), null, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // invokeSuspend receives Unit as its result value, so throwOnFailure finds no failure and
        // the body runs.
        return ((EmployerRemoveEmployeeNavigation)create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmployerRemoveEmployeeNavigation(this.viewModel, continuation);
    }
}
