/*
 * Suspend lambda taking GetSwapData; it sets orderSwapLoading to true and returns Unit, leaving
 * the data unread. invoke makes a new instance through create, holding only the view model, then
 * runs invokeSuspend with Unit at once.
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

public final class EnableSwapResult extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public EnableSwapResult(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableSwapResult(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EnableSwapResult) create((GetSwapData) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This passes here, since invoke always supplies Unit as the result.
        ResultKt.throwOnFailure(result);
        // DisableSwapResult writes false to this same field, so the two lambdas switch one flag on
        // and off.
        viewModel.orderSwapLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
