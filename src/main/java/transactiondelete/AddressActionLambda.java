/*
 * One-argument suspend block that opens the address actions dialog for a captured address, title
 * and subtitle through the given view model. The constructor captures those values, create copies
 * them into a fresh instance for a new continuation, and invoke builds that instance and runs it
 * at once with Unit. The body completes without suspending.
 */
package transactiondelete;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.error2.StringResException;
import app.platform.NavigationHelper;
import kotlin.coroutines.Continuation;

public final class AddressActionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final String address;
    public final TransactionDeleteViewModel viewModel;
    public final String title;
    public final String subtitle;

    public AddressActionLambda(String address, TransactionDeleteViewModel transactionDeleteViewModel, String title, String subtitle, Continuation continuation) {
        super(1, continuation);
        this.address = address;
        this.viewModel = transactionDeleteViewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AddressActionLambda(this.address, this.viewModel, this.title, this.subtitle, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call gets its own instance, so captured values are not shared between runs. The
        // Unit passed in is the starting result, and throwOnFailure lets it through.
        return ((AddressActionLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        String currentAddress = address;
        // A null address cannot be shown, so the block throws StringResException with the
        // error_address string instead of navigating.
        if (currentAddress != null) {
            NavigationHelper.navigate(viewModel, R.id.addressActionsDialog, new AddressActionsDialogData(currentAddress, title, subtitle), null, null);
            return Unit.INSTANCE;
        }
        throw new StringResException(R.string.error_address);
    }
}
