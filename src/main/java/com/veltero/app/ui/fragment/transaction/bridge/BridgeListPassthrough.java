package com.veltero.app.ui.fragment.transaction.bridge;

import en.n_2;

import java.util.List;

import kn.i_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Returns the list unchanged. The second argument is a Number whose value is read and discarded.
 */
public final class BridgeListPassthrough extends i_2 implements rn.n_2 {
    public List list;

    public BridgeListPassthrough(int arity, in.a continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list2 = (List) obj;
        ((Number) obj2).longValue();
        BridgeListPassthrough bridgeListPassthrough = new BridgeListPassthrough(3, (in.a) obj3);
        bridgeListPassthrough.list = list2;
        return bridgeListPassthrough.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.b(obj);
        return this.list;
    }
}
