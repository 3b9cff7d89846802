/*
 * Callback taking an integer sourceId; implementations must return a kotlin Unit value.
 */
package com.veltero.app.generated.callback;

public interface Function0$Listener {
    kotlin.Unit _internalCallbackInvoke(int sourceId );
}
