/*
 * Moves a PayrollEmployerViewModel to the withdraw destination as a one-shot suspending lambda,
 * handing over a value read from the model's stateFlow and returning Unit without pausing.
 */
package app.payroll.actions;

import app.flow.helpers.FlowExtensions;
import app.platform.NavigationHelper;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.wallet.app.R;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class NavigateToWithdrawAction extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerViewModel $model;

    public NavigateToWithdrawAction(PayrollEmployerViewModel payrollEmployerViewModel, Continuation continuation) {
        super(1, continuation);
        this.$model = payrollEmployerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies only the captured model into the new instance; the continuation comes from the
        // caller.
        return new NavigateToWithdrawAction(this.$model, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NavigateToWithdrawAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure raises the exception held in a failed result, so a failed resume never
        // reaches navigate.
        ResultKt.throwOnFailure(obj);
        PayrollEmployerViewModel payrollEmployerViewModel = this.$model;
        // If valueOrThrow throws, navigate is never reached; otherwise its result travels as the
        // third argument, with null for the last two.
        NavigationHelper.navigate(payrollEmployerViewModel, R.id.action_payrollEmployerFragment_to_payrollEmployerWithdrawFragment, FlowExtensions.valueOrThrow(payrollEmployerViewModel.stateFlow), null, null);
        return Unit.INSTANCE;
    }
}
