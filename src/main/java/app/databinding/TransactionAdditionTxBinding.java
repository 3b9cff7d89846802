/*
 * Abstract binding for an extra-transaction row: it holds a label, a hash text and a copy icon,
 * plus the item and listeners that a subclass binds into them through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionAdditionTxListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionAdditionTxBinding extends ViewDataBinding {
    public TransactionItem.AdditionTx item;
    public TransactionAdditionTxListeners listeners;
    public final ShapeableImageView copyIcon;
    public final MaterialTextView labelText;
    public final MaterialTextView hashText;

    /**
     * Parameters arrive as label, copy icon, hash; a subclass must keep this order even though the
     * fields are declared differently.
     */
    public TransactionAdditionTxBinding(final Object component, final View view, final MaterialTextView labelText, final ShapeableImageView copyIcon, final MaterialTextView hashText) {
        super(component, view, 0);
        this.labelText = labelText;
        this.copyIcon = copyIcon;
        this.hashText = hashText;
    }

    /**
     * Subclasses store the item and schedule a rebind from it.
     */
    public abstract void setItem(final TransactionItem.AdditionTx item);
}
