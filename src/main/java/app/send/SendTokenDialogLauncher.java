/*
 * A suspend lambda that opens the main token dialog from the send screen. It passes a
 * send-specific key and the tokens of the view model's current network-currency value. invoke
 * creates a new instance per call with create, then runs it once with Unit. The body navigates and
 * returns without suspending.
 */
package app.send;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

public final class SendTokenDialogLauncher extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final SendViewModel $this_sendTokenDialogLauncher;

    public SendTokenDialogLauncher(SendViewModel sendViewModel, Continuation continuation) {
        super(1, continuation);
        this.$this_sendTokenDialogLauncher = sendViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return new SendTokenDialogLauncher(this.$this_sendTokenDialogLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh copy bound to the supplied continuation handles each call.
        return ((SendTokenDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before the token list is read.
        ResultKt.throwOnFailure(obj);
        SendViewModel sendViewModel = this.$this_sendTokenDialogLauncher;
        // The current networkCurrency value is read with valueOrThrow and cast to
        // BalanceNetworkEntity. Its getTokens result becomes the dialog's token list, built before
        // navigate is called. The key string goes in the dialog data so it arrives with the
        // selection.
        NavigationHelper.navigate$default(sendViewModel, R.id.mainTokenDialog, new TokenDialogExtra("key_event_token_select_send", ((BalanceNetworkEntity) FlowExtensions.valueOrThrow(sendViewModel.networkCurrency)).getTokens(), null, false, 12, null), null, null, 12);
        return Unit.INSTANCE;
    }
}
