/*
 * Callback forwarding an integer sourceId plus one further int, i.
 */
package com.veltero.app.generated.callback;

public interface OnItemSelectedListener$Listener {
    void _internalCallbackOnItemSelectedListener(int sourceId , int i);
}
