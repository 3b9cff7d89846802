package com.veltero.app.ui.fragment.transaction.bridge;

import en.n_2;

import app.factory.TransactionFlowCoroutine;

import java.util.ArrayList;
import java.util.List;

import kn.i_2;

import kotlin.Unit;
import kotlin.collections.x_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Maps each target item to a flow combining its network, target token and source token, keeping
 * input order.
 */
public final class BridgeDefaultPreviewMapper extends i_2 implements Function2 {
    public Object items;

    public BridgeDefaultPreviewMapper(int arity, in.a continuation) {
        super(arity, continuation);
    }

    @Override
    public final in.a create(Object obj, in.a continuation) {
        BridgeDefaultPreviewMapper bridgeDefaultPreviewMapper = new BridgeDefaultPreviewMapper(2, continuation);
        bridgeDefaultPreviewMapper.items = obj;
        return bridgeDefaultPreviewMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeDefaultPreviewMapper) create((List) obj, (in.a) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.b(obj);
        List<BridgeTargets.Item> list = (List) this.items;
        // Logged once per mapping run, before any per-item flows are built.
        com.kenai.jffi.LogHelper.log("BridgeCreate", "defaultOrderPreview start mapLatest 1");
        ArrayList arrayList = new ArrayList(x_2.j(list));
        // An empty list yields an empty result with no flows.
        for (BridgeTargets.Item item : list) {
            arrayList.add(FlowKt.combine(item.getNetwork(), item.getTargetBridgeToken(), item.getSourceBridgeToken(), new TransactionFlowCoroutine(null, 13)));
        }
        return arrayList;
    }
}
