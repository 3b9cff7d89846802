/*
 * Two-argument suspending lambda bound to a CoroutineScopeHolder. Each invoke makes a fresh copy
 * through create and runs its body at once; the body only touches the owner and finishes with Unit
 * without suspending.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScopeHolder owner;

    public ClearLambda(CoroutineScopeHolder coroutineScopeHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = coroutineScopeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not stored, so each copy keeps only the owner and the new
        // continuation.
        return new ClearLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result. invoke passes Unit, so a direct call goes
        // on.
        ResultKt.throwOnFailure(obj);
        // only a null check on the owner remains
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}
