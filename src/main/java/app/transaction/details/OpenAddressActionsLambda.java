/*
 * One-argument suspend lambda that opens the address actions dialog for a captured address with
 * its title and subtitle. It fails with a StringResException when no address is set, and it never
 * suspends. create copies all four captured values into a new instance bound to the given
 * continuation, and invoke runs that copy with Unit.
 */
package app.transaction.details;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.wallet.app.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.error2.StringResException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import kotlin.ResultKt;

public final class OpenAddressActionsLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * May be null; that case is checked when the lambda runs, not at construction.
     */
    public final String address;
    public final TransactionDetailsViewModel viewModel;
    public final String title;
    public final String subtitle;

    public OpenAddressActionsLambda(String address, TransactionDetailsViewModel viewModel, String title, String subtitle, Continuation completion) {
        super(1, completion);
        this.address = address;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenAddressActionsLambda(this.address, this.viewModel, this.title, this.subtitle, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        OpenAddressActionsLambda openAddressActionsLambda = (OpenAddressActionsLambda) create((Continuation) o);
        Unit unit = Unit.INSTANCE;
        return openAddressActionsLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            String string = this.address;
            // A null address throws with the error_address string resource instead of navigating,
            // so no dialog opens.
            if (string == null) {
                throw new StringResException(R.string.error_address);
            }
            // Title and subtitle are passed on exactly as given, null or not.
            NavigationHelper.navigate(this.viewModel, R.id.addressActionsDialog, new AddressActionsDialogData(string, this.title, this.subtitle), null, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
