/*
 * Forwards CalendarView day changes, meaning the year, month and day, to a generated listener. It
 * has no callbackId field and always passes the fixed id 1.
 */
package app.binding;

import android.widget.CalendarView;

import com.veltero.app.generated.callback.OnDateChangeListener$Listener;

public final class DateChangeBinding implements CalendarView.OnDateChangeListener {
    public final OnDateChangeListener$Listener listener;

    public DateChangeBinding(OnDateChangeListener$Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        listener._internalCallbackOnSelectedDayChange(1, view, year, month, dayOfMonth);
    }
}
