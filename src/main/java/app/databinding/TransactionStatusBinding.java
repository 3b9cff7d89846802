/*
 * Abstract binding for a transaction status row: it holds the root layout, status text and repeat
 * and speed-up buttons, plus the item and listeners a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionStatusBinding extends ViewDataBinding {
    public TransactionItem.Status item;
    public TransactionStatusListeners listeners;
    public final ConstraintLayout root;
    public final MaterialTextView repeatButton;
    public final MaterialTextView speedUpButton;
    public final MaterialTextView statusText;

    /**
     * The component is the last parameter but is passed first to the superclass; no local fields
     * are observed.
     */
    public TransactionStatusBinding(final View view, final ConstraintLayout root, final MaterialTextView repeatButton, final MaterialTextView speedUpButton, final MaterialTextView statusText, final Object component) {
        super(component, view, 0);
        this.root = root;
        this.repeatButton = repeatButton;
        this.speedUpButton = speedUpButton;
        this.statusText = statusText;
    }

    /**
     * Subclasses store the status item and schedule a rebind that updates the text and buttons.
     */
    public abstract void setItem(final TransactionItem.Status item);
}
