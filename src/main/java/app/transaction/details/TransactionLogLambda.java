/*
 * Two-argument suspend lambda that logs a TransactionDaoEntity under the TransactionDetails tag
 * and returns Unit without suspending. create stores the entity in a new arity-2 instance for the
 * given continuation; invoke does that and runs the instance with Unit.
 */
package app.transaction.details;

import com.veltero.app.room.entities.TransactionDaoEntity;
import com.kenai.jffi.LogHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TransactionLogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object transaction;

    public TransactionLogLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionLogLambda transactionLogLambda = new TransactionLogLambda(2, continuation);
        transactionLogLambda.transaction = obj;
        return transactionLogLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TransactionDaoEntity or null; otherwise the cast throws
        // ClassCastException.
        TransactionLogLambda transactionLogLambda = (TransactionLogLambda) create((TransactionDaoEntity)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        return transactionLogLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The entity is rendered with its toString, or as the text null when absent.
        LogHelper.log("TransactionDetails", "transaction = " + (TransactionDaoEntity) this.transaction);
        return Unit.INSTANCE;
    }
}
