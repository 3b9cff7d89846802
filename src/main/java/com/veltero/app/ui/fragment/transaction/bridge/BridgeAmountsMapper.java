/*
 * Mapping step that turns a list of bridge target items into a list of flows, one per item and in
 * the same order. Each flow combines that item's amount and max flows through a WalletDataFilter.
 * create stores the incoming list on a new instance and invoke runs that instance at once, so
 * separate calls never share the items field.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import app.flow.WalletDataFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

public final class BridgeAmountsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;

    public BridgeAmountsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BridgeAmountsMapper bridgeAmountsMapper = new BridgeAmountsMapper(2, continuation);
        bridgeAmountsMapper.items = obj;
        return bridgeAmountsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeAmountsMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<BridgeTargets.Item> iterable = (List) this.items;
        // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
        // iterable that is not a collection. An empty input yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BridgeTargets.Item item : iterable) {
            arrayList.add(FlowKt.combine(item.getAmount(), item.getMax(), new WalletDataFilter(null, 21)));
        }
        return arrayList;
    }
}
