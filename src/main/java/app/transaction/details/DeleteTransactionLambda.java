/*
 * One-argument suspend lambda that opens the delete screen for the transaction currently held by a
 * TransactionDetailsViewModel, and completes without suspending. invoke uses create to build a
 * fresh copy bound to the given continuation, then runs it with Unit.
 */
package app.transaction.details;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.wallet.app.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.flow.helpers.FlowExtensions;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import kotlin.ResultKt;

public final class DeleteTransactionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final TransactionDetailsViewModel viewModel;

    public DeleteTransactionLambda(TransactionDetailsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DeleteTransactionLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteTransactionLambda deleteTransactionLambda = (DeleteTransactionLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return deleteTransactionLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        // The transaction is read when the lambda runs, not when it is created, so each run uses
        // the state current at that moment.
        TransactionDaoEntity transactionDaoEntity = (TransactionDaoEntity) FlowExtensions.valueOrThrow(this.viewModel.transactionState);
        // Only the transaction ID is passed to the destination.
        NavigationHelper.navigate(this.viewModel, R.id.action_transactionDetailsFragment_to_transactionDeleteFragment, transactionDaoEntity.getId(), null, null);
        return Unit.INSTANCE;
    }
}
