/*
 * Suspend lambda over GetSwapData; it sets maxLoading to true and returns Unit without reading the
 * data. invoke makes a fresh copy through create and runs it at once with Unit, so no suspension
 * occurs.
 */
package app.swap;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;
import com.veltero.app.usecases.swap.GetSwapData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnableSwapLoading extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public EnableSwapLoading(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableSwapLoading(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The GetSwapData cast rejects other types with ClassCastException; a null value passes
        // and is ignored.
        return ((EnableSwapLoading) create((GetSwapData) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The DisableSwapLoading lambdas write false to this same maxLoading field.
        viewModel.maxLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
