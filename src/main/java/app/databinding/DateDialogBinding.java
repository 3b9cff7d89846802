/*
 * Abstract binding holding a date dialog's calendar and confirm button views plus a viewModel
 * variable for subclasses to bind; the super call reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.dialogs.date.DateDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class DateDialogBinding extends ViewDataBinding {
    public DateDialogContract.ViewModel viewModel;
    public final CalendarView calendar;
    public final MaterialButton confirmButton;

    public DateDialogBinding(Object bindingContext, View root, CalendarView calendar, MaterialButton confirmButton) {
        super(bindingContext, root, 1);
        this.calendar = calendar;
        this.confirmButton = confirmButton;
    }
}
