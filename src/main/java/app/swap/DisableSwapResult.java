/*
 * Suspend lambda receiving a SwapObject; it sets orderSwapLoading to false and returns Unit
 * without reading the object. invoke creates a fresh instance through create, holding just the
 * view model, and runs its body at once with Unit, finishing without suspending.
 */
package app.swap;

import com.veltero.app.network.entity.swap.SwapObject;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisableSwapResult extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public DisableSwapResult(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisableSwapResult(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting to SwapObject makes any other type throw ClassCastException; a null value passes
        // the cast and is ignored.
        return ((DisableSwapResult) create((SwapObject) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.orderSwapLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
