/*
 * Refresh callback receiving only an integer sourceId, with no other arguments.
 */
package com.veltero.app.generated.callback;

public interface OnRefreshListener$Listener {
    void _internalCallbackOnRefresh(int sourceId );
}
