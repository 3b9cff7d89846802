/*
 * Suspend lambda that takes a FlowCollector and sets the view model's loading flag to true,
 * returning Unit and leaving the collector unused. invoke builds a new instance with create and
 * runs it at once with Unit, so the flag is set before invoke returns.
 */
package app.swap;

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EnableListLoading extends SuspendLambda implements Function2 {

    public final SwapCreateViewModel viewModel;

    public EnableListLoading(SwapCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableListLoading(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a FlowCollector fails the cast with ClassCastException before the
        // flag changes.
        return ((EnableListLoading) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Counterpart of DisableListLoading, which writes false to the same loading field.
        viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
