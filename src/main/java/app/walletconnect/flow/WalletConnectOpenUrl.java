/*
 * Coroutine body that asks the WalletConnect details screen to open the connection's site.
 * invokeSuspend reads the current ConnectionEntity. When its URL is present, it builds WebData
 * from that URL and the current wallet's public key and emits it on webEvent within the view
 * model's scope. The body never suspends; it returns Unit when an event was launched and null when
 * the URL is null.
 */
package app.walletconnect.flow;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel;
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity;
import com.veltero.app.ui.fragment.web.pager.WebData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.helpers.FlowExtensions;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class WalletConnectOpenUrl extends SuspendLambda implements Function1<Object, Object> {
    public final WalletConnectDetailsViewModel $viewModel;

    public WalletConnectOpenUrl(WalletConnectDetailsViewModel walletConnectDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.$viewModel = walletConnectDetailsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WalletConnectOpenUrl(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance through create and starts it with Unit as the resume
        // value.
        return ((WalletConnectOpenUrl) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any other work.
        ResultKt.throwOnFailure(obj);
        WalletConnectDetailsViewModel walletConnectDetailsViewModel = this.$viewModel;
        String url = ((ConnectionEntity) FlowExtensions.valueOrThrow(walletConnectDetailsViewModel.data)).getUrl();
        if (url != null) {
            // The three false flags, the 58 and the trailing null are passed to the WebData
            // constructor as written.
            WebData webData = new WebData(url, null, ((WalletDataEntity) FlowExtensions.valueOrThrow(walletConnectDetailsViewModel.wallet)).getPublicKey(), false, false, false, 58, null);
            FlowExtensions.launchEmit(walletConnectDetailsViewModel.webEvent, ViewModelKt.getViewModelScope(walletConnectDetailsViewModel), webData);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
