/*
 * Two-argument suspending lambda that holds a collector reference and a handler reference and
 * takes a StateHolder as its first argument. Each invoke builds a fresh copy through create and
 * then runs that copy's body.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.binding.callback.HandlerRef;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CollectorRef collector;
    public final HandlerRef handler;

    public CollectLambda(FlowOwner flowOwner, CollectorRef collectorRef, HandlerRef handlerRef, Continuation continuation) {
        super(2, continuation);
        this.collector = collectorRef;
        this.handler = handlerRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same collector and handler, and keeps the first argument in value
        // for invokeSuspend to read.
        CollectLambda collectLambda = new CollectLambda(null, collector, handler, continuation);
        collectLambda.value = obj;
        return collectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a StateHolder fails here with ClassCastException.
        return ((CollectLambda) create((StateHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateHolder state = (StateHolder) value;
        // always fails with a NullPointerException
        throw null;
    }
}
