/*
 * Acts as a one-argument suspend function that sets the view model's loading flag to true and then
 * calls update on it. invoke builds a fresh instance per call and runs it without suspending,
 * returning Unit.
 */
package app.wallet.flow;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowLoadingAndUpdate extends SuspendLambda implements Function1 {
    public final WalletConnectViewModel $viewModel;

    public ShowLoadingAndUpdate(WalletConnectViewModel walletConnectViewModel, Continuation continuation) {
        super(1, continuation);
        this.$viewModel = walletConnectViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return new ShowLoadingAndUpdate(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowLoadingAndUpdate) create((Continuation<?>) (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is set before update is called, so isLoading already holds true while update
        // runs.
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        this.$viewModel.update();
        return Unit.INSTANCE;
    }
}
