/*
 * Suspend lambda whose only parameter is its continuation, used to open the address actions dialog
 * for an EditWalletViewModel. invoke makes a fresh copy through create and runs its body at once.
 * The body never suspends: it reads the current wallet, builds dialog data from its public key,
 * navigates to addressActionsDialog and returns Unit.
 */
package app.wallet.edit;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;

import app.platform.NavigationHelper;
import app.flow.helpers.FlowExtensions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AddressActionsDialogAction extends SuspendLambda implements Function1 {
    /**
     * Shared by every copy that create makes.
     */
    public final EditWalletViewModel viewModel;

    public AddressActionsDialogAction(EditWalletViewModel editWalletViewModel, Continuation continuation) {
        // Arity 1: the single parameter is the continuation.
        super(1, continuation);
        this.viewModel = editWalletViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AddressActionsDialogAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation runs on a new instance bound to the given continuation; Unit is only a
        // placeholder resume value.
        return ((AddressActionsDialogAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any navigation happens.
        ResultKt.throwOnFailure(obj);
        EditWalletViewModel editWalletViewModel = this.viewModel;
        // The wallet comes from FlowExtensions.valueOrThrow on walletData and is cast to
        // WalletDataEntity; only its public key goes into the dialog data, followed by fixed
        // trailing arguments.
        NavigationHelper.navigateToDestination(editWalletViewModel, com.veltero.wallet.app.R.id.addressActionsDialog, new AddressActionsDialogData(((WalletDataEntity) FlowExtensions.valueOrThrow(editWalletViewModel.walletData)).getPublicKey(), null, null, 4, null), null, null);
        // Completes without suspending, returning Unit to the caller.
        return Unit.INSTANCE;
    }
}
