/*
 * Declares the abstract binding for an editable product row with plus, minus, delete and token
 * icon image views. Subclasses implement setItem, and the constructor leaves listeners and item
 * null.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PayProductCreateItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView tokenIconView;
    public final ShapeableImageView plusButton;
    public final ShapeableImageView minusButton;
    public final ShapeableImageView deleteButton;
    public PayProductCreateHolderListener listeners;
    public PayProductCreateItem item;

    public PayProductCreateItemBinding(
            final Object _bindingComponent,
            final View root,
            final ShapeableImageView plusButton,
            final ShapeableImageView deleteButton,
            final ShapeableImageView minusButton,
            final ShapeableImageView tokenIconView) {
        // The 4 reserves four observed-field slots for a subclass. The four image views share a
        // type, so callers must keep the parameter order plus, delete, minus, token icon.
        super(_bindingComponent, root, 4);
        this.plusButton = plusButton;
        this.deleteButton = deleteButton;
        this.minusButton = minusButton;
        this.tokenIconView = tokenIconView;
    }

    public abstract void setItem(PayProductCreateItem item);
}
