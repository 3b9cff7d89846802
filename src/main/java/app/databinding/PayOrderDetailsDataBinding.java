package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for order-detail rows: eight views fixed at construction, plus public item and listeners
 * fields that a subclass binds.
 */
public abstract class PayOrderDetailsDataBinding extends androidx.databinding.ViewDataBinding {

    public PayOrderDetailsDataListeners listeners;

    public PayOrderDetailsDataItem item;

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    public final ShapeableImageView leadingIcon;

    public final MaterialTextView fourthText;

    public final ShapeableImageView fourthIcon;

    public final MaterialTextView fifthText;

    public final MaterialTextView sixthText;

    public PayOrderDetailsDataBinding(Object _bindingComponent, View _root, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, ShapeableImageView leadingIcon, MaterialTextView fourthText, ShapeableImageView fourthIcon, MaterialTextView fifthText, MaterialTextView sixthText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.leadingIcon = leadingIcon;
        this.fourthText = fourthText;
        this.fourthIcon = fourthIcon;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * Only the item has an abstract setter; listeners is assigned directly through its public
     * field.
     */
    public abstract void setItem(PayOrderDetailsDataItem item);
}
