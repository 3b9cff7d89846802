/*
 * Declares the abstract binding for a transaction list header. It keeps the title, subtitle,
 * container and two icon views in final fields, plus a TransactionItem.Header that the constructor
 * leaves null, and it reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionHeaderBinding3 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public final ShapeableImageView icon;
    public final ShapeableImageView iconEnd;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public TransactionItem.Header header;

    /**
     * title and subtitle share a type, as do icon and iconEnd, so swapping either pair at a call
     * site compiles but binds the wrong views.
     */
    public TransactionHeaderBinding3(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView title,
            final MaterialTextView subtitle,
            final ConstraintLayout container,
            final ShapeableImageView icon,
            final ShapeableImageView iconEnd
    ) {
        super(_bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.icon = icon;
        this.iconEnd = iconEnd;
    }
}
