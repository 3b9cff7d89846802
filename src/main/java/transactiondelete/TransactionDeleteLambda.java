/*
 * Two-argument suspend block that receives a transaction and decides whether to navigate back
 * through the view model. create builds a fresh instance holding the received value, and invoke
 * runs it at once. The body never suspends.
 */
package transactiondelete;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.platform.NavigationHelper;
import kotlin.coroutines.Continuation;

public final class TransactionDeleteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object transaction;
    public final TransactionDeleteViewModel viewModel;

    public TransactionDeleteLambda(TransactionDeleteViewModel transactionDeleteViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionDeleteViewModel;
    }

    @Override
    public final Continuation create(Object transaction, Continuation continuation) {
        TransactionDeleteLambda transactionDeleteLambda = new TransactionDeleteLambda(viewModel, continuation);
        // The transaction is kept in a field because invokeSuspend receives only the Unit result
        // and must read the value from here.
        transactionDeleteLambda.transaction = transaction;
        return transactionDeleteLambda;
    }

    @Override
    public final Object invoke(Object transaction, Object continuation) {
        // The cast accepts null, but a value of any other type throws ClassCastException.
        return ((TransactionDeleteLambda) create((TransactionDaoEntity) transaction, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Leaves the screen once the transaction has reached a final state.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TransactionDaoEntity transactionDaoEntity = (TransactionDaoEntity) transaction;
        // A null transaction is ignored, as is any transaction for which isFinal returns false.
        if (transactionDaoEntity != null && transactionDaoEntity.isFinal()) {
            NavigationHelper.navigateBack(viewModel);
        }
        return Unit.INSTANCE;
    }
}
