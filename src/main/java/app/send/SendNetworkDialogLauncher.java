/*
 * A suspend lambda that opens the main network dialog from the send screen. The dialog data
 * carries a send-specific selection key and the view model's current network list. invoke builds a
 * fresh instance through create for each call, then runs the body once with Unit. The body
 * navigates and returns Unit without suspending.
 */
package app.send;

import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

public final class SendNetworkDialogLauncher extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final SendViewModel $this_sendNetworkDialogLauncher;

    public SendNetworkDialogLauncher(SendViewModel sendViewModel, Continuation continuation) {
        super(1, continuation);
        this.$this_sendNetworkDialogLauncher = sendViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return new SendNetworkDialogLauncher(this.$this_sendNetworkDialogLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation works on its own copy bound to the supplied continuation.
        return ((SendNetworkDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any navigation happens.
        ResultKt.throwOnFailure(obj);
        SendViewModel sendViewModel = this.$this_sendNetworkDialogLauncher;
        // The network list is read from the networks flow with valueOrThrow and cast to List. This
        // read happens while the dialog data is built, before navigate is called. The key string
        // travels inside the data, and the flags and trailing arguments are passed as written.
        NavigationHelper.navigate$default(sendViewModel, R.id.mainNetworkDialog, new NetworkDialogData("key_network_select_token_send", (List) FlowExtensions.valueOrThrow(sendViewModel.networks), false, null, false, false, null, 124, null), null, null, 12);
        return Unit.INSTANCE;
    }
}
