package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the pay product-create item. The icons are assigned from the first to fourth arguments,
 * whatever order the fields are declared in.
 */
public abstract class PayProductCreateItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView fourthIcon;
    public final ShapeableImageView firstIcon;
    public final ShapeableImageView thirdIcon;
    public final ShapeableImageView secondIcon;
    /**
     * listeners and item stay null until set after construction.
     */
    public PayProductCreateHolderListener listeners;
    public PayProductCreateItem item;

    public PayProductCreateItemBinding(
            final Object _bindingComponent,
            final View root,
            final ShapeableImageView firstIcon,
            final ShapeableImageView secondIcon,
            final ShapeableImageView thirdIcon,
            final ShapeableImageView fourthIcon) {
        super(_bindingComponent, root, 4);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    public abstract void setItem(PayProductCreateItem item);
}
