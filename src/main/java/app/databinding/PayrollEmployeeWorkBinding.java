/*
 * Abstract binding for a payroll employee work row: it holds the next-payment, balance and title
 * text views, plus the item and listeners that a subclass binds into them through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployeeWorkBinding extends ViewDataBinding {
    public PayrollEmployeeWorkItem item;
    public PayrollEmployeeWorkListeners listeners;
    public final MaterialTextView nextPaymentView;
    public final MaterialTextView balanceView;
    public final MaterialTextView titleView;

    public PayrollEmployeeWorkBinding(final Object component, final View view, final MaterialTextView nextPaymentView, final MaterialTextView balanceView, final MaterialTextView titleView) {
        // Zero local fields: this base observes no flows or observables itself.
        super(component, view, 0);
        this.nextPaymentView = nextPaymentView;
        this.balanceView = balanceView;
        this.titleView = titleView;
    }

    /**
     * Subclasses store the item and schedule a rebind that fills the three text views from it.
     */
    public abstract void setItem(final PayrollEmployeeWorkItem item);
}
