/*
 * Forwards AfterInputChanged text changes to a generated listener. Each call passes the callbackId
 * fixed at construction together with the new text.
 */
package app.binding;

import com.veltero.app.generated.callback.AfterInputChanged$Listener;
import com.veltero.app.ui.views.AfterInputChanged;

public final class InputChangedBinding implements AfterInputChanged {
    public final AfterInputChanged$Listener listener;
    public final int callbackId;

    public InputChangedBinding(AfterInputChanged$Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public final void onChange(String text) {
        listener._internalCallbackOnChange(callbackId, text);
    }
}
