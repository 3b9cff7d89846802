/*
 * Acts as a two-argument suspend function that sets the view model's loading flag to false. invoke
 * makes a new instance for each call and runs it at once; the body never suspends and returns
 * Unit.
 */
package app.wallet.flow;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideLoadingLambda extends SuspendLambda implements Function2 {
    public final WalletConnectViewModel $viewModel;

    public HideLoadingLambda(WalletConnectViewModel walletConnectViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletConnectViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new HideLoadingLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List and then ignored, so a non-List value fails here with
        // ClassCastException while null passes the cast.
        return ((HideLoadingLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
