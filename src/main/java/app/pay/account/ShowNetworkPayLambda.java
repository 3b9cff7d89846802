/*
 * Suspend lambda that opens the network payment dialog for a PayAccountSettingsViewModel. It reads
 * the current networks collection and the selected network from the view model and navigates to
 * R.id.networkPayDialog with both wrapped in NetworkPayDialogData. If there are no networks, it
 * throws a StringResException carrying R.string.error_data instead of navigating. invoke builds a
 * fresh copy through create and runs it with Unit, and the body never suspends.
 */
package app.pay.account;

import app.error2.StringResException;

import app.platform.NavigationHelper;

import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogData;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;
import com.veltero.wallet.app.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ShowNetworkPayLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PayAccountSettingsViewModel viewModel;

    public ShowNetworkPayLambda(PayAccountSettingsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowNetworkPayLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ShowNetworkPayLambda)create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PayAccountSettingsViewModel viewModel = this.viewModel;
        // The value is used without a null check, so it must be set before this runs; if it is
        // null, isEmpty throws.
        Collection networks = (Collection)viewModel.getNetworks().getValue();
        if (!networks.isEmpty()) {
            // Cast to List for NetworkPayDialogData; a value that is not a List would throw
            // ClassCastException here.
            List networkList = (List)networks;
            // The selected network is read without a null check and handed to the dialog data as
            // it is.
            PayNetworkEntity network = (PayNetworkEntity)viewModel.getNetwork().getValue();
            NavigationHelper.navigate(viewModel, R.id.networkPayDialog, new NetworkPayDialogData(networkList, network), null, null);
        } else {
            // sneakyThrow lets StringResException leave this method without a throws clause; it
            // never returns, and its return type exists only so it can sit in a throw statement.
            throw sneakyThrow(new StringResException(R.string.error_data));
        }

        return Unit.INSTANCE;
    }

    // The exception type is checked on the Java side; rethrow it without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
