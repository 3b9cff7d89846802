/*
 * Holds the eight views of a swap transaction header, six texts and two images, which are fixed
 * once the subclass constructor passes them in. It also holds the headerSwap value, the only
 * variable the generated subclass binds into those views.
 */
package app.databinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of TransactionSwapBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class TransactionSwapBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView valueView;
    public final ShapeableImageView iconView;
    public final ShapeableImageView secondIconView;
    public final MaterialTextView statusView;
    public final MaterialTextView dateView;
    public final MaterialTextView feeView;
    /**
     * The layout's only variable, so every view in the header takes its content from this one
     * item.
     */
    public TransactionItem.HeaderSwap headerSwap;

    protected TransactionSwapBindingBase(Object bindingComponent, View root, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView valueView, ShapeableImageView iconView, ShapeableImageView secondIconView, MaterialTextView statusView, MaterialTextView dateView, MaterialTextView feeView) {
        // Zero local fields: no observable is watched, so the views change only when headerSwap is
        // set again through setVariable.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.feeView = feeView;
    }
}
