/*
 * Declares the views of an order-id row (an image, a container and a title) plus public item and
 * listeners fields. setItem is left to a subclass, and this class declares no setter for
 * listeners.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderIdItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ShapeableImageView image;
    public final ConstraintLayout container;
    public final MaterialTextView title;
    // variables
    public OrderIdItem item;
    public OrderIdListeners listeners;

    public OrderIdItemBinding(Object bindingComponent, View root_
        , ShapeableImageView image
        , ConstraintLayout container
        , MaterialTextView title
        ) {
        // Passing 0 up means this binding watches no observable fields.
        super(bindingComponent, root_, 0);
        this.image = image;
        this.container = container;
        this.title = title;
    }
    public abstract void setItem(OrderIdItem Item);

}
