package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the home wallet list item. It holds four views plus listeners and item, which the
 * constructor leaves null.
 */
public abstract class HomeMainWalletItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView balanceText;
    public final ShapeableImageView iconImage;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners listeners;
    public com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem item;

    public HomeMainWalletItemBinding(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView titleText,
            final MaterialTextView subtitleText,
            final ShapeableImageView iconImage,
            final AppCompatTextView balanceText
    ) {
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.balanceText = balanceText;
    }

    /**
     * Implemented by the concrete binding; until an item is given, the field stays null.
     */
    public abstract void setItem(HomeMainWalletItem item);
}
