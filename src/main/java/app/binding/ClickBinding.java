/*
 * Forwards View clicks to a generated listener. Each call passes the callbackId fixed at
 * construction together with the clicked view.
 */
package app.binding;

import android.view.View;

import com.veltero.app.generated.callback.OnClickListener$Listener;

public final class ClickBinding implements View.OnClickListener {
    public final OnClickListener$Listener listener;
    public final int callbackId;

    public ClickBinding(OnClickListener$Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
}
