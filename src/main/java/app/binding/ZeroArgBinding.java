/*
 * Adapts a generated listener to a Kotlin Function0. invoke passes the fixed callbackId and
 * returns whatever Unit the listener gives back.
 */
package app.binding;

import com.veltero.app.generated.callback.Function0$Listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgBinding implements Function0<Unit> {
    public final Function0$Listener listener;
    public final int callbackId;

    public ZeroArgBinding(Function0$Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public final Unit invoke() {
        return listener._internalCallbackInvoke(callbackId);
    }
}
