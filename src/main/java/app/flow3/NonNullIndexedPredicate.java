/*
 * Suspending predicate over IndexedValue items that answers true exactly when the item is
 * non-null. Each invoke makes a fresh copy through create holding the item, then evaluates it
 * without suspending.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NonNullIndexedPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public NonNullIndexedPredicate(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy's arity is 2 whatever this instance was built with, matching invoke's item and
        // continuation.
        NonNullIndexedPredicate nonNullIndexedPredicate = new NonNullIndexedPredicate(2, continuation);
        nonNullIndexedPredicate.value = obj;
        return nonNullIndexedPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NonNullIndexedPredicate) create((IndexedValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns a boxed Boolean: a null item gives false and any IndexedValue gives true. A
        // non-IndexedValue argument has already failed the cast in invoke.
        return (IndexedValue) value != null;
    }
}
