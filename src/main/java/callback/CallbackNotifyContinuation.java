/*
 * Runs the same steps as the invoke variant: invoke makes a fresh copy with the given continuation
 * and runs its body, which passes the stored value to the holder's onError callback if one is set
 * and returns Unit.
 */
package callback;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class CallbackNotifyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackHolder holder;
    public final Object value;
    public CallbackNotifyContinuation(CallbackHolder callbackHolder, Object obj, Continuation continuation) {
        super(2, continuation);
        this.holder = callbackHolder;
        this.value = obj;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackNotifyContinuation(holder, value, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackNotifyContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure(obj);
        // The field is read at run time; if onError is null the value is dropped silently and no
        // default action runs.
        Function1 function1 = this.holder.onError;
        if (function1 != null) {
            function1.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
