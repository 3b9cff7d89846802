/*
 * Binds the date picker dialog. The calendar shows the view model's current-day flow in epoch
 * milliseconds, day changes go to onSelectedDayChange, and the confirm button calls clickDone. The
 * flow is registered as observed local field 0, so each emission returns through onFieldChange,
 * sets bit 1 and triggers another executeBindings that re-reads the value. Setting the view model
 * sets bit 2, which rebinds the flow registration. Bit 4 from invalidateAll also attaches both
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.DateChangeBinding;
import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnDateChangeListener$Listener;
import com.veltero.app.ui.dialogs.date.DateDialogContract;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;

public final class DateDialogBinding2 extends DateDialogBinding implements OnDateChangeListener$Listener, OnClickListener$Listener {
    // Views without bindings, mapped to their index in the bound views array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Built once and attached to the calendar during the first full rebind.
     */
    public final DateChangeBinding dateChangeListener;
    public final ClickBinding doneClickListener;
    // Bit 1: current day flow, bit 2: view model, bit 4: full rebind
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.title, 3);
    }

    public DateDialogBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private DateDialogBinding2(View view, Object[] boundViews) {
        super(null, view, (CalendarView) boundViews[1], (MaterialButton) boundViews[2]);
        // Starts with every bit set. invalidateAll below then narrows it to 4 so the first pass
        // attaches the listeners.
        this.mDirtyFlags = -1;
        this.calendar.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        this.dateChangeListener = new DateChangeBinding(this);
        // Source id 2 is not checked by the click callback, because the confirm button is its only
        // click source.
        this.doneClickListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DateDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickDone();
        }
    }

    @Override
    public final void _internalCallbackOnSelectedDayChange(int sourceId, CalendarView calendarView, int year, int month, int dayOfMonth) {
        // CalendarView reports the month as 0 to 11, and the value is passed on unchanged.
        DateDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSelectedDayChange(year, month, dayOfMonth);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long currentDayValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateDialogContract.ViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so the flow is re-read after a value change, a new view
        // model or a full rebind.
        if ((dirtyFlags & 7) != 0) {
            Long currentDayMillis = null;
            StateFlow<Long> currentDay;
            if (viewModel != null) {
                currentDay = viewModel.getCurrentDay();
            } else {
                currentDay = null;
            }
            // Passing null when there is no view model drops any earlier flow registration, so an
            // old flow stops driving this view.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentDay);
            if (currentDay != null) {
                currentDayMillis = currentDay.getValue();
            }
            // A missing view model, flow or value becomes 0, which moves the calendar to the epoch
            // start.
            if (currentDayMillis != null) {
                currentDayValue = currentDayMillis;
            } else {
                currentDayValue = 0;
            }
        } else {
            currentDayValue = 0;
        }
        // setDate runs only when the shown date differs. For example, with flags 1 and a flow
        // value equal to calendar.getDate(), the calendar is left as it is.
        if ((dirtyFlags & 7) != 0 && this.calendar.getDate() != currentDayValue) {
            this.calendar.setDate(currentDayValue);
        }
        // Listeners are attached on bit 4 only. A view model change (flags 2) gives 2 & 4 = 0 and
        // does not re-set them.
        if ((dirtyFlags & 4) != 0) {
            this.calendar.setOnDateChangeListener(this.dateChangeListener);
            this.confirmButton.setOnClickListener(this.doneClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the current-day flow, is observed. Any other id or field id is not
        // handled and returns false.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow stateFlow = (StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting bit 1 lets the base binding schedule the rebind that
            // re-reads the flow.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 23 is the view model. Any other id returns false.
        if (23 == variableId) {
            this.viewModel = (DateDialogContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
