/*
 * Adapts a plain Function0 into a one-argument suspending lambda whose only argument is the
 * continuation. Each invoke creates a copy bound to that continuation and calls the function once,
 * returning its result directly.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFunction0Lambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 function;

    public InvokeFunction0Lambda(Function0 function, Continuation continuation) {
        super(1, continuation);
        this.function = function;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InvokeFunction0Lambda(function, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InvokeFunction0Lambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs without suspending. Whatever the function returns, null included, becomes the
        // lambda's result, and any exception it throws reaches the caller of invoke.
        return function.invoke();
    }
}
