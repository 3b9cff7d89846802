/*
 * Treats each emitted Unit as a trigger. The receive fragment's clipboard text, read at emission
 * time, is passed to its view model as the wallet id through setWalletId.
 */
package com.veltero.app.ui.fragment.receive;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ReceiveWalletCollector implements FlowCollector {
    public final ReceiveFragment fragment;

    public ReceiveWalletCollector(ReceiveFragment receiveFragment) {
        this.fragment = receiveFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        ReceiveFragment receiveFragment = this.fragment;
        receiveFragment.viewModel.setWalletId(receiveFragment.getClipboardText());
        return Unit.INSTANCE;
    }
}
