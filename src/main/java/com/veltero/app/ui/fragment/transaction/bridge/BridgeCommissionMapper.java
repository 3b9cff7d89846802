package com.veltero.app.ui.fragment.transaction.bridge;

import en.n_2;

import java.util.ArrayList;
import java.util.List;

import kn.i_2;

import kotlin.Unit;
import kotlin.collections.x_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import app.flow.menu.PayFlowCoroutine;

/**
 * Maps each target item to a flow combining amount, full commission, min and max, one per item in
 * input order.
 */
public final class BridgeCommissionMapper extends i_2 implements Function2 {
    public Object items;

    public BridgeCommissionMapper(int arity, in.a continuation) {
        super(arity, continuation);
    }

    @Override
    public final in.a create(Object obj, in.a continuation) {
        BridgeCommissionMapper bridgeCommissionMapper = new BridgeCommissionMapper(2, continuation);
        bridgeCommissionMapper.items = obj;
        return bridgeCommissionMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeCommissionMapper) create((List) obj, (in.a) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.b(obj);
        // Reads the list stored by create, not the invokeSuspend argument.
        Iterable<BridgeTargets.Item> iterable = (List) this.items;
        ArrayList arrayList = new ArrayList(x_2.j(iterable));
        for (BridgeTargets.Item item : iterable) {
            arrayList.add(FlowKt.combine(item.getAmount(), item.getCommissionFull(), item.getMin(), item.getMax(), new PayFlowCoroutine(null, 6)));
        }
        return arrayList;
    }
}
