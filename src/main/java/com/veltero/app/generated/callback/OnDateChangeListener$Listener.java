/*
 * Callback forwarding a sourceId, the CalendarView, and a year, month and day.
 */
package com.veltero.app.generated.callback;

public interface OnDateChangeListener$Listener {
    void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView view, int year, int month, int dayOfMonth);
}
