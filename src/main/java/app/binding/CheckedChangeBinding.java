/*
 * Forwards CompoundButton check changes to a generated listener, passing along the button and its
 * new checked state. Each call is tagged with the callbackId fixed at construction.
 */
package app.binding;

import android.widget.CompoundButton;

import com.veltero.app.generated.callback.OnCheckedChangeListener$Listener;

public final class CheckedChangeBinding implements CompoundButton.OnCheckedChangeListener {
    public final OnCheckedChangeListener$Listener listener;
    /**
     * Passed unchanged as the first argument of every forwarded call, so the listener can tell
     * which binding fired.
     */
    public final int callbackId;

    public CheckedChangeBinding(OnCheckedChangeListener$Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener._internalCallbackOnCheckedChanged(callbackId, button, isChecked);
    }
}
