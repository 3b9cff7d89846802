/*
 * Pushes each list emitted by the collected flow into the bridge screen's targets adapter via
 * setItems, so the adapter receives every emitted list in turn.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class BridgeTargetsCollector implements FlowCollector {
    public final BridgeCreateFragment fragment;

    public BridgeTargetsCollector(BridgeCreateFragment bridgeCreateFragment) {
        this.fragment = bridgeCreateFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.fragment.getAdapterTargets().setItems((List) obj);
        return Unit.INSTANCE;
    }
}
