/*
 * Two-argument suspending lambda that, when run, switches off the loading flag of its
 * TokenAddViewModel. It finishes without suspending and returns Unit.
 */
package app.ui.tokenadd;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class TokenAddClearLoadingFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TokenAddViewModel viewModel;

    public TokenAddClearLoadingFunction(TokenAddViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance bound to the same view model; the incoming value is not kept.
        return new TokenAddClearLoadingFunction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a BalanceTokenEntity or null, or the cast throws. The lambda then runs at
        // once with Unit as its start value.
        return ((TokenAddClearLoadingFunction) create((BalanceTokenEntity) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the flag is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.getLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
