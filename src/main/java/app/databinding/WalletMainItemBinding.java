/*
 * Abstract data binding for a main wallet list item, holding the item and listener variables plus
 * the avatar, name, network icon, token icon and amount views that concrete subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletMainItemBinding extends ViewDataBinding {

    public WalletMainDataItem item;
    public WalletMainDataListeners listeners;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    public final ShapeableImageView networkIconImage;
    public final ShapeableImageView tokenIconImage;
    public final MaterialTextView amountText;

    /**
     * Arguments come in the order name, avatar, network icon, token icon, amount, which differs
     * from the field declaration order.
     */
    public WalletMainItemBinding(final Object o, final View view, final MaterialTextView nameText, final ShapeableImageView avatarImage, final ShapeableImageView networkIconImage, final ShapeableImageView tokenIconImage, final MaterialTextView amountText) {
        // No observable fields are tracked for this layout.
        super(o, view, 0);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.networkIconImage = networkIconImage;
        this.tokenIconImage = tokenIconImage;
        this.amountText = amountText;
    }

    /**
     * Left abstract, so each concrete binding decides how a new item is stored and scheduled for
     * binding.
     */
    public abstract void setItem(final WalletMainDataItem p0);
}
