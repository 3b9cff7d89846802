/*
 * Declares the views and the two bindable variables of a payroll history layout, for a concrete
 * subclass to bind; it has no logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.textview.MaterialTextView;

import adapters.StateFlowItemAdapter;

/**
 * Holds the history screen views and the viewModel and adapter variables. Only views are
 * assigned here, so both variables start null.
 */
public abstract class PayrollEmployerHistoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final MaterialTextView dateText;
    public final RecyclerView historyList;
    public final MaterialTextView amountText;
    public final MaterialTextView statusText;
    public final MaterialTextView typeText;
    public final HeaderView header;
    // variables
    public PayrollEmployerHistoryContract.ViewModel viewModel;
    /**
     * viewModel and adapter are public and not final, so a subclass's setVariable can assign them
     * after construction.
     */
    public StateFlowItemAdapter adapter;

    public PayrollEmployerHistoryBinding(Object component, View root, MaterialTextView dateText, MaterialTextView amountText, MaterialTextView statusText, MaterialTextView typeText, HeaderView header, RecyclerView historyList) {
        // 5 is the number of observable local field slots the superclass reserves for a subclass's
        // flow registrations.
        super(component, root, 5);
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.header = header;
        this.historyList = historyList;
    }
}
