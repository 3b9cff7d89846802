/*
 * Single-argument suspending lambda that moves a PayrollEmployerViewModel to the employees-list
 * destination through NavigationHelper. It completes in one step and never suspends.
 */
package app.payroll.actions;

import app.platform.NavigationHelper;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.wallet.app.R;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class NavigateToEmployeesAction extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerViewModel $model;

    public NavigateToEmployeesAction(PayrollEmployerViewModel payrollEmployerViewModel, Continuation continuation) {
        // Arity 1: the only parameter invoke receives is the continuation.
        super(1, continuation);
        this.$model = payrollEmployerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NavigateToEmployeesAction(this.$model, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Builds a fresh copy tied to the given continuation and runs it at once; an argument that
        // is not a Continuation throws ClassCastException.
        return ((NavigateToEmployeesAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        NavigationHelper.navigate(this.$model, R.id.action_payrollEmployerFragment_to_payrollEmployerEmployeesListFragment, null, null, null);
        return Unit.INSTANCE;
    }
}
