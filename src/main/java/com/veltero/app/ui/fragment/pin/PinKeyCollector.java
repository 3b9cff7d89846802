/*
 * Passes each KeyEvent from the collected flow to the PIN fragment's view model via pressKey, in
 * the order the events are emitted.
 */
package com.veltero.app.ui.fragment.pin;

import android.view.KeyEvent;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class PinKeyCollector implements FlowCollector {
    public final PinFragment fragment;

    public PinKeyCollector(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.fragment.getViewModel().pressKey((KeyEvent) obj);
        return Unit.INSTANCE;
    }
}
