/*
 * Tab selection callback forwarding an integer sourceId and the selected position.
 */
package com.veltero.app.generated.callback;

public interface OnTabItemSelect$Listener {
    void _internalCallbackOnItemSelect(int sourceId , int position);
}
