/*
 * Clears the view model's maxLoading flag when run with a BigDecimal and returns Unit, ignoring
 * the number's value. invoke goes through create, which copies only viewModel into a fresh
 * instance, then calls invokeSuspend with Unit, so the body runs straight through with no
 * suspension point.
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

public final class DisableSwapLoadingOnQuote extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public DisableSwapLoadingOnQuote(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisableSwapLoadingOnQuote(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DisableSwapLoadingOnQuote) create((BigDecimal) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the result is a failure; on the invoke path the result is always Unit,
        // so execution continues.
        ResultKt.throwOnFailure(result);
        viewModel.maxLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
