/*
 * Click callback forwarding an integer sourceId together with the clicked View.
 */
package com.veltero.app.generated.callback;

public interface OnClickListener$Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View view);
}
