/*
 * Suspend lambda over a BigDecimal; when run, it sets the view model's maxLoading to false and
 * completes with Unit without reading the amount. Each invoke makes a new instance through create,
 * carrying only the view model, and runs it at once with Unit, so it never suspends.
 */
package app.swap;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import java.math.BigDecimal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisableSwapLoadingOnAmount extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public DisableSwapLoadingOnAmount(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisableSwapLoadingOnAmount(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a BigDecimal fails the cast with ClassCastException before
        // maxLoading is touched.
        return ((DisableSwapLoadingOnAmount) create((BigDecimal) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.maxLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
