package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.PaymentHeaderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the four views of a payment header row. item starts null, and setItem has no body here,
 * so a subclass decides how the item reaches the views.
 */
public abstract class PaymentHeaderItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ShapeableImageView image;
    public final MaterialTextView subtitle;
    public final ConstraintLayout container;
    public final MaterialTextView title;
    // variables
    public PaymentHeaderItem item;

    public PaymentHeaderItemBinding(Object bindingComponent, View root_
        , ShapeableImageView image
        , MaterialTextView subtitle
        , ConstraintLayout container
        , MaterialTextView title
        ) {
        super(bindingComponent, root_, 0);
        this.image = image;
        this.subtitle = subtitle;
        this.container = container;
        this.title = title;
    }
    public abstract void setItem(PaymentHeaderItem Item);

}
