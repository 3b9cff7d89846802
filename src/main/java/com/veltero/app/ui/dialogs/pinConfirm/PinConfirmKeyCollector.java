/*
 * Forwards each KeyEvent emitted by the collected flow to the PIN confirm dialog's view model
 * through pressKey, one key per emission, in the order received.
 */
package com.veltero.app.ui.dialogs.pinConfirm;

import android.view.KeyEvent;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class PinConfirmKeyCollector implements FlowCollector {
    public final PinConfirmDialog dialog;

    public PinConfirmKeyCollector(PinConfirmDialog pinConfirmDialog) {
        this.dialog = pinConfirmDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.dialog.viewModel.pressKey((KeyEvent) obj);
        return Unit.INSTANCE;
    }
}
