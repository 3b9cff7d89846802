/*
 * A one-argument suspend lambda that opens the network pay dialog from the terminal-add view
 * model. It reads the current network list and the selected network, and navigates with both
 * packed in NetworkPayDialogData. An empty list stops it with a StringResException carrying
 * error_data instead of navigating. create makes a fresh copy bound to the same view model, and
 * invoke runs that copy straight through, since the body never suspends.
 */
package app.ui.pay;

import app.error2.StringResException;
import app.platform.NavigationHelper;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogData;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowNetworkPayDialog extends SuspendLambda implements Function1<Object, Object> {
    public final PayTerminalAddViewModel viewModel;

    public ShowNetworkPayDialog(PayTerminalAddViewModel model, Continuation continuation) {
        super(1, continuation);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowNetworkPayDialog(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        return ((ShowNetworkPayDialog) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from a prior step is rethrown here, before any work.
        ResultKt.throwOnFailure(result);
        PayTerminalAddViewModel model = this.viewModel;
        Collection networks = (Collection) model.getNetworks().getValue();
        if (networks.isEmpty()) {
            // rethrow throws the exception itself; the outer throw is never reached but ends the
            // branch.
            throw rethrow(new StringResException(R.string.error_data));
        }
        List list = (List) networks;
        // The selected network may be null; it is passed on unchanged.
        PayNetworkEntity network = (PayNetworkEntity) model.getNetwork().getValue();
        NavigationHelper.navigate(model, R.id.networkPayDialog, new NetworkPayDialogData(list, network), null,
                null);
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
