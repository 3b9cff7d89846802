/*
 * Abstract base for a token-rating row binding. It holds the row's three text views and two image
 * views, plus the item and listener variables, which a concrete subclass fills in and binds
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TokenRatingItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView iconView;
    public final MaterialTextView titleText;
    /**
     * Non-final variables that stay null until assigned after construction.
     */
    public MainHomeTokenRatingListeners listeners;
    public MainHomeTokenRatingItem item;
    public final ShapeableImageView logoView;
    public final MaterialTextView valueText;
    public final MaterialTextView subtitleText;

    /**
     * The view parameters arrive in a different order from the field assignments. The 0 passed on
     * tells ViewDataBinding there are no observable local fields.
     */
    public TokenRatingItemBindingBase(View root, ShapeableImageView iconView, ShapeableImageView logoView, MaterialTextView titleText, MaterialTextView valueText, MaterialTextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.logoView = logoView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by the concrete binding; callers set the row's data through it.
     */
    public abstract void setItem(MainHomeTokenRatingItem item);
}
