/*
 * Mapping step that replaces each bridge target item with one flow, keeping the input order. Each
 * flow combines the item's amount, full commission, min and max flows through a PayFlowCoroutine.
 * Every invoke creates a new instance holding the list and runs its body immediately; nothing
 * suspends, so the result list is returned directly.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import app.flow.menu.PayFlowCoroutine;
import kotlin.coroutines.Continuation;

public final class BridgeCommissionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;

    public BridgeCommissionMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BridgeCommissionMapper bridgeCommissionMapper = new BridgeCommissionMapper(2, continuation);
        bridgeCommissionMapper.items = obj;
        return bridgeCommissionMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeCommissionMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<BridgeTargets.Item> iterable = (List) this.items;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BridgeTargets.Item item : iterable) {
            // Argument order matters to the combining function: amount, commission, min, max. For
            // three items the result holds three combined flows, and an empty list yields an empty
            // result.
            arrayList.add(FlowKt.combine(item.getAmount(), item.getCommissionFull(), item.getMin(), item.getMax(), new PayFlowCoroutine(null, 6)));
        }
        return arrayList;
    }
}
