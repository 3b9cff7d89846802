/*
 * Two-argument suspend lambda that writes a transactionWithHash log line for an ID-or-hash string
 * under the TransactionDetails tag, then completes without suspending. create puts the first
 * argument into a fresh arity-2 instance tied to the given continuation, which invoke then runs
 * with Unit.
 */
package app.transaction.details;

import com.kenai.jffi.LogHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TransactionHashLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object idOrHash;

    public TransactionHashLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionHashLambda transactionHashLambda = new TransactionHashLambda(2, continuation);
        transactionHashLambda.idOrHash = obj;
        return transactionHashLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument fails here with ClassCastException; null passes through.
        TransactionHashLambda transactionHashLambda = (TransactionHashLambda) create((String)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        return transactionHashLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failed Result was already rethrown above, so this line runs only on success; a null
        // value appears as the text null.
        LogHelper.log("TransactionDetails", "transactionWithHash idOrHash = " + (String) this.idOrHash);
        return Unit.INSTANCE;
    }
}
