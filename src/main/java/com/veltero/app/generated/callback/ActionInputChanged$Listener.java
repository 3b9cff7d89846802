/*
 * Single-method callback that receives only an integer sourceId.
 */
package com.veltero.app.generated.callback;

public interface ActionInputChanged$Listener {
    void _internalCallbackOnAction1(int sourceId );
}
