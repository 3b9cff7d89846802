/*
 * Coroutine lambda with no argument that moves from the employer's employee details screen to the
 * add-employee screen. invoke builds a new instance through create, which carries over only the
 * view model, and then runs invokeSuspend at once. The current employee item is read from the view
 * model's employeeItem flow. It is wrapped in PayrollEmployerAddEmployeeData as the navigation
 * payload.
 */
package payroll;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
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

public final class EmployerAddEmployeeNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public EmployerAddEmployeeNavigation(PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payrollEmployerEmployeeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel = this.viewModel;
        // The flow is read when the lambda runs, not when it is built, so the payload is the
        // employee item current when the action fires.
        EmployeeItem employeeItem = (EmployeeItem) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.employeeItem);
        // 12 is the default-argument mask for the two trailing nulls
        NavigationHelper.navigate(payrollEmployerEmployeeDetailsViewModel, R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerAddEmployeeFragment, new PayrollEmployerAddEmployeeData(employeeItem), null, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmployerAddEmployeeNavigation)create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // There is no per-run state to copy, because each run reads everything it needs from the
        // view model.
        return new EmployerAddEmployeeNavigation(this.viewModel, continuation);
    }
}
