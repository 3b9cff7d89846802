/*
 * Combining function that returns its first argument, a list, unchanged, and drops the second
 * argument after unboxing it as a long. Each invoke builds a new instance holding the list and
 * runs it immediately.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class BridgeListPassthrough extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List list;

    public BridgeListPassthrough(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list2 = (List) obj;
        ((Number) obj2).longValue();
        BridgeListPassthrough bridgeListPassthrough = new BridgeListPassthrough(3, (Continuation) obj3);
        bridgeListPassthrough.list = list2;
        return bridgeListPassthrough.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.list;
    }
}
