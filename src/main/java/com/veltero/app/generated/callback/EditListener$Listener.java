/*
 * Single-method callback delivering an integer sourceId and a string key.
 */
package com.veltero.app.generated.callback;

public interface EditListener$Listener {
    void _internalCallbackOnEvent(int sourceId , java.lang.String key);
}
