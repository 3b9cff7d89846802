/*
 * Mapping step that logs the start of default order preview building, then turns each bridge
 * target item into one flow. Each flow combines the item's network, target token and source token
 * flows through a TransactionFlowCoroutine. Items map one to one and keep their order. A new
 * instance is built per invoke with the list stored in items, and the body runs without
 * suspending.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import app.factory.TransactionFlowCoroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

public final class BridgeDefaultPreviewMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;

    public BridgeDefaultPreviewMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BridgeDefaultPreviewMapper bridgeDefaultPreviewMapper = new BridgeDefaultPreviewMapper(2, continuation);
        bridgeDefaultPreviewMapper.items = obj;
        return bridgeDefaultPreviewMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeDefaultPreviewMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<BridgeTargets.Item> list = (List) this.items;
        // The log line is written on every invocation before the list is mapped, including when
        // the list is empty.
        com.kenai.jffi.LogHelper.log("BridgeCreate", "defaultOrderPreview start mapLatest 1");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BridgeTargets.Item item : list) {
            // The combined flows are passed in this order: network, target token, source token.
            arrayList.add(FlowKt.combine(item.getNetwork(), item.getTargetBridgeToken(), item.getSourceBridgeToken(), new TransactionFlowCoroutine(null, 13)));
        }
        return arrayList;
    }
}
