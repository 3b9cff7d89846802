package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem;
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a connect list item with a label, logo and address.
 */
public abstract class ConnectItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView logo;
    public final MaterialTextView address;
    public final MaterialTextView label;
    public ConnectListeners mListeners;
    public ConnectItem mItem;

    /**
     * The logo sits between label and address in the argument list; listeners and item stay null.
     */
    public ConnectItemBinding(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView label,
            final ShapeableImageView logo,
            final MaterialTextView address
    ) {
        super(_bindingComponent, root, 0);
        this.label = label;
        this.address = address;
        this.logo = logo;
    }

    public abstract void setItem(com.veltero.app.ui.adapters.anyItems.holders.ConnectItem item);
}
