/*
 * One-argument suspend block that, when run, checks the resumed value and passes its view model to
 * NavigationHelper.navigateBack. It then completes with Unit without suspending. create and invoke
 * let the runtime start a fresh copy bound to a caller's continuation.
 */
package app.approve2;

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

public final class ApproveLimitAction extends SuspendLambda implements Function1<Object, Object> {
    public final ApproveLimitViewModel viewModel;

    public ApproveLimitAction(ApproveLimitViewModel approveLimitViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = approveLimitViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a new instance for each start, sharing the same view model, so one block can be
        // launched more than once.
        return new ApproveLimitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Binds a new instance to the given continuation through create, then runs its body at
        // once with Unit as the resumed value.
        return ((ApproveLimitAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so the navigation call runs only when the resumed
        // value is a success.
        ResultKt.throwOnFailure(obj);
        NavigationHelper.navigateBack(this.viewModel);
        return Unit.INSTANCE;
    }
}
