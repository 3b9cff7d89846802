/*
 * Suspend action bound to a PayrollEmployeeViewModel. Invoking it builds a fresh copy via create
 * and runs that copy at once. The body sets the balances manager's loading flag to false and
 * returns Unit in a single step, never suspending.
 */
package app.flow.payroll;

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Clears the loading state of the balances manager.
 */
public final class PayrollLoadingResetAction extends SuspendLambda implements Function1 {
    /**
     * Shared by every copy that create makes; the copies hold no other state.
     */
    public final PayrollEmployeeViewModel viewModel;

    public PayrollLoadingResetAction(PayrollEmployeeViewModel payrollEmployeeViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = payrollEmployeeViewModel;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PayrollLoadingResetAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PayrollLoadingResetAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the flag is touched.
        ResultKt.throwOnFailure(value);
        this.viewModel.balancesManager.setLoading(false);
        return Unit.INSTANCE;
    }
}
