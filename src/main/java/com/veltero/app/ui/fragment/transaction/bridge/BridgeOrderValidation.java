/*
 * Decides whether a bridge order can proceed by reducing four inputs to one boolean: the current
 * target items, the latest order preview, an amount validity flag and a force-refresh flag. invoke
 * copies the four values into a fresh instance, whose body logs the state and then computes the
 * result without suspending. The result is true only when there is no forced refresh, a preview
 * exists, its non-null targets are exactly as many as the items, and the incoming amount flag is
 * already true.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import com.veltero.app.usecases.bridge.OrderPreviewData;
import com.veltero.app.usecases.bridge.TargetPreviewData;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;

public final class BridgeOrderValidation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean forceRefresh;
    public List items;
    public OrderPreviewData orderPreview;
    public boolean orderAmountValid;

    public BridgeOrderValidation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        List list = (List) obj;
        OrderPreviewData orderPreviewData = (OrderPreviewData) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        boolean booleanValue2 = ((Boolean) obj4).booleanValue();
        BridgeOrderValidation bridgeOrderValidation = new BridgeOrderValidation(5, (Continuation) obj5);
        bridgeOrderValidation.items = list;
        bridgeOrderValidation.orderPreview = orderPreviewData;
        bridgeOrderValidation.orderAmountValid = booleanValue;
        bridgeOrderValidation.forceRefresh = booleanValue2;
        return bridgeOrderValidation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List items = this.items;
        OrderPreviewData orderPreview = this.orderPreview;
        boolean orderAmountValid = this.orderAmountValid;
        boolean forceRefresh = this.forceRefresh;
        // These match checks only feed the log line; the returned value is computed separately
        // below.
        boolean orderMissing = orderPreview == null;
        boolean targetsMatch;
        if (orderPreview != null) {
            List<TargetPreviewData> targets = orderPreview.getTargets();
            if (targets != null) {
                // Null targets are skipped before counting, so a preview with targets [a, null, b]
                // counts as 2.
                ArrayList nonNullTargets = new ArrayList<>();
                for (TargetPreviewData data : targets) {
                    if (data != null) {
                        nonNullTargets.add(data);
                    }
                }
                targetsMatch = items.size() == nonNullTargets.size();
            } else {
                targetsMatch = false;
            }
        } else {
            targetsMatch = false;
        }
        com.kenai.jffi.LogHelper.log("BridgeCreate",
                "order == null = " + orderMissing + "\ntargets.size == " + !targetsMatch + "\norderAmountValid == " + orderAmountValid + " ");
        // Valid only without a forced refresh and with a preview for every target
        if (!forceRefresh && orderPreview != null) {
            int size = items.size();
            Iterable<TargetPreviewData> previewTargets = orderPreview.getTargets();
            ArrayList previewList = new ArrayList<>();
            for (TargetPreviewData data : previewTargets) {
                if (data != null) {
                    previewList.add(data);
                }
            }
            // Worked example: 2 items and preview targets [a, null, b] give 2 == 2, so the
            // incoming flag is returned as is. With 3 items the result becomes false even if the
            // flag was true.
            if (size != previewList.size()) {
                orderAmountValid = false;
            }
        } else {
            // A forced refresh or a missing preview always yields false, whatever the amount flag
            // says.
            orderAmountValid = false;
        }
        return orderAmountValid;
    }
}
