/*
 * Single-method action callback receiving only an integer sourceId.
 */
package com.veltero.app.generated.callback;

public interface HeaderAction$Listener {
    void _internalCallbackOnAction(int sourceId );
}
