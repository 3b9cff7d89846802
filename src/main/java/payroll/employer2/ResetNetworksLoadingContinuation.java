/*
 * A two-argument suspend lambda that clears the loading flag of a networks dialog view model.
 * invoke builds a fresh copy through create that is bound to the same view model, then runs
 * invokeSuspend on it. That method sets loading to false and completes with Unit.
 */
package payroll.employer2;

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ResetNetworksLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayrollEmployerNetworksDialogViewModel viewModel;

    public ResetNetworksLoadingContinuation(PayrollEmployerNetworksDialogViewModel payrollEmployerNetworksDialogViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = payrollEmployerNetworksDialogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped; only the view model and the continuation carry over to
        // the copy.
        return new ResetNetworksLoadingContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List but its contents are never read; a value of another
        // type throws ClassCastException, while null passes.
        return ((ResetNetworksLoadingContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loading value becomes FALSE whatever list was emitted, including an empty one.
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
