/*
 * Declares the abstract binding for an order details row. It holds final references to the fee,
 * currency, fee name, network, order id and total text views and to two image views, all handed in
 * by a subclass. It also has mutable item and listeners fields that setItem is declared to feed.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayOrderDetailsDataBinding extends androidx.databinding.ViewDataBinding {

    public PayOrderDetailsDataListeners listeners;

    public PayOrderDetailsDataItem item;

    public final MaterialTextView orderFee;

    public final MaterialTextView itemCurrency;

    public final MaterialTextView orderFeeName;

    public final ShapeableImageView networkIcon;

    public final MaterialTextView network;

    public final ShapeableImageView copyOrderIdIcon;

    public final MaterialTextView orderId;

    public final MaterialTextView orderTotal;

    public PayOrderDetailsDataBinding(Object _bindingComponent, View _root, MaterialTextView orderFee, MaterialTextView itemCurrency, MaterialTextView orderFeeName, ShapeableImageView networkIcon, MaterialTextView network, ShapeableImageView copyOrderIdIcon, MaterialTextView orderId, MaterialTextView orderTotal) {
        // A local field count of 0 tells the data binding base class that this level watches no
        // observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.orderFee = orderFee;
        this.itemCurrency = itemCurrency;
        this.orderFeeName = orderFeeName;
        this.networkIcon = networkIcon;
        this.network = network;
        this.copyOrderIdIcon = copyOrderIdIcon;
        this.orderId = orderId;
        this.orderTotal = orderTotal;
    }

    /**
     * Concrete subclasses decide how the item reaches the views and when they rebind.
     */
    public abstract void setItem(PayOrderDetailsDataItem item);
}
