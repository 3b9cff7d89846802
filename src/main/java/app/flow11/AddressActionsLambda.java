/*
 * Suspend lambda that opens the address actions dialog for the view model it captures. The dialog
 * receives its address, label and note. invoke builds a fresh copy bound to the caller's
 * continuation and runs its body at once with Unit. The body never suspends. It navigates only
 * while the view model is resumed and its viewModelScope is still active; otherwise it simply
 * returns Unit.
 */
package app.flow11;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.wallet.app.R;

import app.error2.StringResException;
import app.navigation.NavigationDsl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AddressActionsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final String address;
    public final TransactionConfirmViewModel viewModel;
    public final String label;
    public final String note;

    public AddressActionsLambda(String str, TransactionConfirmViewModel transactionConfirmViewModel, String str2, String str3, Continuation continuation) {
        super(1, continuation);
        this.address = str;
        this.viewModel = transactionConfirmViewModel;
        this.label = str2;
        this.note = str3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance carries the same four captured values, so each run has its own
        // continuation and no state is shared between calls.
        return new AddressActionsLambda(address, viewModel, label, note, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AddressActionsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the value passed in represents a failure, its exception is rethrown here before
            // any work is done.
            ResultKt.throwOnFailure(result);
            String str = this.address;
            // A null address fails with a string-resource error instead of opening the dialog with
            // no address.
            if (str == null) {
                throw new StringResException(R.string.error_address);
            }
            TransactionConfirmViewModel transactionConfirmViewModel = this.viewModel;
            // Both checks must pass: navigating when the screen is not resumed or the scope is
            // cancelled is skipped silently.
            if (transactionConfirmViewModel.resumed && CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope(transactionConfirmViewModel))) {
                NavigationDsl.navigate(this.viewModel, R.id.addressActionsDialog, new AddressActionsDialogData(str, this.label, this.note), null, null, 12);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a possibly checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the declared
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
