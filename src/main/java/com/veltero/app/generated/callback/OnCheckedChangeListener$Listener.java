/*
 * Callback forwarding a sourceId, the CompoundButton that changed, and its checked state.
 */
package com.veltero.app.generated.callback;

public interface OnCheckedChangeListener$Listener {
    void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked);
}
