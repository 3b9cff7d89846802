/*
 * Declares the abstract binding for a home wallet list row. A subclass gets final fields for four
 * views and a setItem hook for the row's item, and the 0 passed to ViewDataBinding reserves no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the home wallet list item. It holds four views plus mListeners and mItem, which the
 * constructor leaves null.
 */
public abstract class HomeMainWalletItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView walletIcon;
    public final ShapeableImageView copyButton;
    public final MaterialTextView walletSubtile;
    public final MaterialTextView walletAddress;
    public com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners mListeners;
    public com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem mItem;

    /**
     * walletAddress and walletSubtile are both MaterialTextView, so swapping them at a call site
     * compiles yet binds each to the other's view.
     */
    public HomeMainWalletItemBinding(
            final Object _bindingComponent,
            final View root,
            final MaterialTextView walletAddress,
            final MaterialTextView walletSubtile,
            final ShapeableImageView copyButton,
            final AppCompatTextView walletIcon
    ) {
        super(_bindingComponent, root, 0);
        this.walletAddress = walletAddress;
        this.walletSubtile = walletSubtile;
        this.copyButton = copyButton;
        this.walletIcon = walletIcon;
    }

    public abstract void setItem(HomeMainWalletItem mItem);
}
