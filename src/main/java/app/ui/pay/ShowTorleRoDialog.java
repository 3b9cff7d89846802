/*
 * A one-argument suspend lambda that opens the token dialog for the network selected in the
 * terminal-add view model. It passes that network's tokens and the current token in
 * TorleRoDialogData. A missing network, a null token list or an empty one each end in a
 * StringResException with error_data. create and invoke build and run a fresh copy bound to the
 * same view model.
 */
package app.ui.pay;

import app.error2.StringResException;
import app.platform.NavigationHelper;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogData;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowTorleRoDialog extends SuspendLambda implements Function1<Object, Object> {
    public final PayTerminalAddViewModel viewModel;

    public ShowTorleRoDialog(PayTerminalAddViewModel viewModel, Continuation $completion) {
        super(1, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Continuation $completion) {
        return new ShowTorleRoDialog(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(final Object p1) {
        return ((ShowTorleRoDialog) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        PayTerminalAddViewModel model = this.viewModel;
        PayNetworkEntity items = (PayNetworkEntity) model.getNetwork().getValue();
        if (items != null) {
            List<PayTokenEntity> tokens = items.getTokens();
            if (tokens != null) {
                // An empty list is set to null so it falls through to the same error as a missing
                // list: a network with 0 tokens skips the navigate block and reaches the throw
                // below.
                if (tokens.isEmpty()) {
                    tokens = null;
                }
                if (tokens != null) {
                    // The current token may be null; the dialog gets it unchanged.
                    PayTokenEntity token = (PayTokenEntity) model.getToken().getValue();
                    NavigationHelper.navigate(model, R.id.torleRoDialog, new TorleRoDialogData(tokens, token),
                            null, null);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when any of the three checks above fails.
        throw rethrow(new StringResException(R.string.error_data));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
