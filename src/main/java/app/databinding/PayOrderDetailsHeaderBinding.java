/*
 * Abstract binding for an order details header with a left icon, a right icon and a title. The
 * views are fixed at construction, and subclasses must implement setItem to bind a
 * PayOrderDetailsHeaderItem. ViewDataBinding is given zero observable fields.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayOrderDetailsHeaderBinding extends androidx.databinding.ViewDataBinding {
    public PayOrderDetailsHeaderItem item;
    public final ShapeableImageView leftIcon;
    public final ShapeableImageView rightIcon;
    public final MaterialTextView title;

    public PayOrderDetailsHeaderBinding(Object obj, View view, ShapeableImageView leftIcon, ShapeableImageView rightIcon, MaterialTextView title) {
        super(obj, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
    }

    public abstract void setItem(PayOrderDetailsHeaderItem p0);
}
