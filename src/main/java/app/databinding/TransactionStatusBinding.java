package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base for a transaction status row. Unlike its siblings, the constructor takes the root
 * view first and the binding component last.
 */
public abstract class TransactionStatusBinding extends ViewDataBinding {
    public TransactionItem.Status item;
    public TransactionStatusListeners listeners;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView firstView;
    public final MaterialTextView secondView;
    public final MaterialTextView thirdView;

    public TransactionStatusBinding(final View view, final ConstraintLayout rootLayout, final MaterialTextView firstView, final MaterialTextView secondView, final MaterialTextView thirdView, final Object component) {
        // No observable slots are reserved.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setItem(final TransactionItem.Status item);
}
