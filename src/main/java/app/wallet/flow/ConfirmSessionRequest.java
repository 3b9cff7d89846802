/*
 * Acts as a one-argument suspend function that handles one WalletConnect request. invoke builds a
 * fresh copy bound to the same connection and view model, then runs its body. The body never
 * suspends and always returns Unit. It either sends the request to PIN confirmation or cancels it
 * through the view model.
 */
package app.wallet.flow;

import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ConfirmSessionRequest extends SuspendLambda implements Function1<Object, Object> {
    public final RequestResult.Connection $connection;
    public final WalletConnectViewModel $viewModel;

    public ConfirmSessionRequest(RequestResult.Connection connection, WalletConnectViewModel walletConnectViewModel, Continuation continuation) {
        super(1, continuation);
        this.$connection = connection;
        this.$viewModel = walletConnectViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfirmSessionRequest(this.$connection, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call gets its own instance through create, so the captured connection and view
        // model are shared but no run state is.
        return ((ConfirmSessionRequest) create((Continuation<?>) (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit, so a
        // fresh call goes on.
        ResultKt.throwOnFailure(obj);
        RequestResult.Connection connection = this.$connection;
        // A request carrying a value needs PIN confirmation; otherwise it is cancelled.
        if (connection.getValue() != null) {
            // The PIN step is given the event key, the description text resource and the whole
            // connection so it can act on the request afterwards.
            this.$viewModel.nextPinConfirm("event_confirm_sign_transaction", new StringResArgs(R.string.confirm_transaction_pin_description), connection);
        } else {
            // The cancel is addressed by the session topic and the request id, both read from the
            // connection's data.
            this.$viewModel.sendSessionRequestCancel(connection.getData().getConnection().getTopic(), connection.getData().getRequestId());
        }
        return Unit.INSTANCE;
    }
}
