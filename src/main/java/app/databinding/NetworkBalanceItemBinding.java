/*
 * Abstract holder for a list item layout with a name text, an icon over a background image and a
 * balance text. It also carries the item and listeners variables that a concrete binding fills.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NetworkBalanceItemBinding extends androidx.databinding.ViewDataBinding {

    public NetworkBalanceHolderListeners listeners;

    public NetworkBalanceItem item;

    public final MaterialTextView nameText;

    public final ShapeableImageView icon;

    public final ShapeableImageView iconBackground;

    public final MaterialTextView balanceText;

    /**
     * The amount argument is stored as nameText and ok as iconBackground, so callers must pass
     * views in this order. No observable slots are reserved.
     */
    public NetworkBalanceItemBinding(Object binding , View view, MaterialTextView amount,
      ShapeableImageView icon, ShapeableImageView ok,
      MaterialTextView balanceText ) {

        super(binding, view, 0);

        this.nameText = amount;
        this.icon = icon;
        this.iconBackground = ok;
        this.balanceText = balanceText;
    }

    public abstract void setItem(NetworkBalanceItem obj);
}
