/*
 * Single-method callback delivering an integer sourceId and a text string.
 */
package com.veltero.app.generated.callback;

public interface AfterTextChanged$Listener {
    void _internalCallbackOnChange1(int sourceId , String text);
}
