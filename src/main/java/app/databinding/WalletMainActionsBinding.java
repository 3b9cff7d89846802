/*
 * Abstract holder for the wallet main actions row: send, receive, bridge and swap buttons, two
 * labels and the item layout. A subclass constructor passes in the seven views, which stay fixed
 * in final fields. The item and listeners fields are the per-row values a caller changes when
 * binding the row, with setItem as the typed entry point each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the wallet main actions row. item and listeners stay null until assigned; setItem is
 * left to subclasses.
 */
public abstract class WalletMainActionsBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView sendButton;
    public final MaterialTextView sendLabel;

    public final ConstraintLayout itemLayout;

    public final AppCompatImageView receiveButton;

    /**
     * Mutable, unlike the view fields; it holds the item currently shown by the row.
     */
    public WalletMainActionsItem item;

    public final MaterialTextView swapLabel;
    /**
     * Stored independently of item, so the two can be assigned in either order.
     */
    public WalletMainActionsListeners listeners;
    public final AppCompatImageView bridgeButton;
    public final AppCompatImageView swapButton;

    public WalletMainActionsBinding(Object _bindingComponent, View _root,
                                    AppCompatImageView sendButton, MaterialTextView sendLabel,
                                    ConstraintLayout itemLayout, AppCompatImageView receiveButton,
                                    AppCompatImageView bridgeButton, AppCompatImageView swapButton,
                                    MaterialTextView swapLabel) {
        // Passes 0 as the second superclass argument. Neither item nor listeners is touched
        // here.
        super(_bindingComponent, _root, 0);
        this.sendButton = sendButton;
        this.sendLabel = sendLabel;
        this.itemLayout = itemLayout;
        this.receiveButton = receiveButton;
        this.bridgeButton = bridgeButton;
        this.swapButton = swapButton;
        this.swapLabel = swapLabel;
    }

    public abstract void setItem(WalletMainActionsItem item);
}
