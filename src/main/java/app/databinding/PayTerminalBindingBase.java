package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base row binding for a pay terminal item.
 */
public abstract class PayTerminalBindingBase extends ViewDataBinding {
    public final MaterialTextView amount;
    public final ShapeableImageView badge;
    public final MaterialTextView currency;
    public final ShapeableImageView icon;
    /**
     * item and listeners stay null until assigned. The view fields are fixed once this constructor
     * returns.
     */
    public PayTerminalItem item;
    public PayTerminalListeners listeners;
    public final ShapeableImageView logo;
    public final MaterialTextView status;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public PayTerminalBindingBase(Object bindingComponent, View root, ShapeableImageView icon, MaterialTextView title, MaterialTextView subtitle, ShapeableImageView logo, MaterialTextView amount, MaterialTextView currency, ShapeableImageView badge, MaterialTextView status) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.amount = amount;
        this.currency = currency;
        this.badge = badge;
        this.status = status;
    }

    /**
     * Subclasses assign item and decide how the views are refreshed.
     */
    public abstract void setItem(PayTerminalItem terminalItem);
}
