/*
 * Base binding for a token row on the main wallet screen, holding eight views, the bound
 * WalletMainTokenItem and its listeners. Subclasses implement setItem, and a local field count of
 * 0 means no values are observed.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletMainTokenItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView iconImage;

    public final ShapeableImageView badgeImage;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView amountText;

    public final MaterialTextView fiatText;

    public final MaterialTextView dateText;

    public final MaterialTextView statusText;

    public WalletMainTokenItem item;

    public WalletMainTokenListeners listeners;

    /**
     * Root comes first and bindingComponent last. The two image views and six text views in
     * between are matched by position, so their order here must be kept.
     */
    public WalletMainTokenItemBindingBase(View root, ShapeableImageView iconImage, ShapeableImageView badgeImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView fiatText, MaterialTextView dateText, MaterialTextView statusText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.fiatText = fiatText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Only item has an abstract setter; listeners is a plain public field.
     */
    public abstract void setItem(WalletMainTokenItem Item);

}
