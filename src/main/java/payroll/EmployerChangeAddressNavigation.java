/*
 * Coroutine lambda with no argument that opens the change-address screen from the employee details
 * screen. invoke creates a new instance bound to the same view model and runs invokeSuspend at
 * once. Unlike the other navigation lambdas here, it sends no employee or company item. It sends
 * only the address string held in employeeAddressState, wrapped in
 * PayrollEmployerChangeAddressData.
 */
package payroll;

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

public final class EmployerChangeAddressNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public EmployerChangeAddressNavigation(PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payrollEmployerEmployeeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel = this.viewModel;
        // The flow value is cast to String, so the state must hold the address text itself; any
        // other type fails with ClassCastException.
        String str = (String) FlowExtensions.valueOrThrow(payrollEmployerEmployeeDetailsViewModel.employeeAddressState);
        // 12 is the default-argument mask for the two trailing nulls
        NavigationHelper.navigate(payrollEmployerEmployeeDetailsViewModel, R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerChangeAddressFragment, new PayrollEmployerChangeAddressData(str), null, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is the continuation, not data, because this lambda takes no inputs of
        // its own.
        return ((EmployerChangeAddressNavigation)create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmployerChangeAddressNavigation(this.viewModel, continuation);
    }
}
