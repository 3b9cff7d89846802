/*
 * Suspend lambda taking a List and a continuation; when run, it sets the view model's loading flag
 * to false and never reads the list. invoke builds a fresh instance through create, carrying only
 * the view model, and runs it at once with Unit, so it finishes without suspending.
 */
package app.swap;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisableListLoading extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public DisableListLoading(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisableListLoading(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast rejects anything but a List with ClassCastException before the body runs; a
        // null value passes the cast.
        return ((DisableListLoading) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
