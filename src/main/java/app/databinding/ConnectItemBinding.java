package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem;
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a connect list item with a title, icon and subtitle.
 */
public abstract class ConnectItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public ConnectListeners listeners;
    public ConnectItem item;

    /**
     * The icon sits between title and subtitle in the argument list; listeners and item stay null.
     */
    public ConnectItemBinding(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView title,
            final ShapeableImageView icon,
            final MaterialTextView subtitle
    ) {
        super(_bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public abstract void setItem(com.veltero.app.ui.adapters.anyItems.holders.ConnectItem item);
}
