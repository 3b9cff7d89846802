package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the wallet main actions row. mItem and mListeners stay null until assigned; setItem is
 * left to subclasses.
 */
public abstract class WalletMainActionsBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView title;

    public final ConstraintLayout container;

    public final AppCompatImageView firstIcon;

    public WalletMainActionsItem mItem;

    public final MaterialTextView subtitle;
    public WalletMainActionsListeners mListeners;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;

    public WalletMainActionsBinding(Object _bindingComponent, View _root,
                                    AppCompatImageView icon, MaterialTextView title,
                                    ConstraintLayout container, AppCompatImageView firstIcon,
                                    AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
                                    MaterialTextView subtitle) {
        // Passes 0 as the second superclass argument. Neither mItem nor mListeners is touched
        // here.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.subtitle = subtitle;
    }

    public abstract void setItem(WalletMainActionsItem item);
}
