/*
 * Single-method callback delivering an integer sourceId and a string value.
 */
package com.veltero.app.generated.callback;

public interface AfterInputChanged$Listener {
    void _internalCallbackOnChange(int sourceId , String value);
}
