package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for wallet item layouts, with one constructor per layout shape; each assigns every final
 * view field once.
 */
public abstract class MainWalletItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;
    /**
     * Typed as View because one constructor passes an image view here and the other a text view.
     */
    public final View iconBadge;
    public final MaterialTextView amount;
    public final MaterialTextView fee;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final MaterialTextView status;
    public final MaterialTextView fiat;
    /**
     * Only the second constructor sets caption, label and hint; payload is never assigned here.
     */
    public java.lang.Object caption;
    public java.lang.Object hint;
    public java.lang.Object label;
    public java.lang.Object payload;

    /**
     * Leaves caption, label and hint null.
     */
    public MainWalletItemBindingBase(
            final View root,
            final ShapeableImageView icon,
            final ShapeableImageView iconBadge,
            final MaterialTextView title,
            final MaterialTextView subtitle,
            final MaterialTextView amount,
            final MaterialTextView fiat,
            final MaterialTextView fee,
            final MaterialTextView status,
            final Object _bindingComponent
    ) {
        super(_bindingComponent, root, 0);
        this.icon = icon;
        this.iconBadge = iconBadge;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.fiat = fiat;
        this.fee = fee;
        this.status = status;
    }

    public MainWalletItemBindingBase(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView title,
            final MaterialTextView subtitle,
            final MaterialTextView amount,
            final MaterialTextView fiat,
            final MaterialTextView fee,
            final MaterialTextView status,
            final MaterialTextView iconBadge,
            final MaterialTextView caption,
            final MaterialTextView label,
            final MaterialTextView hint,
            final ShapeableImageView icon
    ) {
        super(_bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.fiat = fiat;
        this.fee = fee;
        this.status = status;
        this.iconBadge = iconBadge;
        this.caption = caption;
        this.label = label;
        this.hint = hint;
        this.icon = icon;
    }
}
