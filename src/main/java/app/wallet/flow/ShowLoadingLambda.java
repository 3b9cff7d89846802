/*
 * Acts as a two-argument suspend function that sets the view model's loading flag to true. It
 * returns Unit without suspending; invoke creates a fresh instance per call.
 */
package app.wallet.flow;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingLambda extends SuspendLambda implements Function2 {
    public final WalletConnectViewModel $viewModel;

    public ShowLoadingLambda(WalletConnectViewModel walletConnectViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletConnectViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ShowLoadingLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike HideLoadingLambda, the first argument is passed on uncast and ignored, so any
        // value, null included, is accepted.
        return ((ShowLoadingLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the incoming result is a failure; invoke always supplies Unit.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
