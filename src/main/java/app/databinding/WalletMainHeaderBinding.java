/*
 * Binds the main wallet screen header: a wallet text and name, the selected network's name and
 * image, and three tappable areas for wallet, scan and network switching. The listeners are kept
 * in boundValue and the header item in the base class's pendingTag. setVariable stores either one,
 * sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits, reads the
 * wallet and selected network from the item when it or a full rebind is pending, and attaches the
 * three click listeners only on a full rebind. Clicks dispatch by source id and read the listeners
 * at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainHeaderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMalletHeaderItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;

public final class WalletMainHeaderBinding extends ItemContentBinding implements OnClickListener$Listener {
    public long dirtyFlags = -1;
    public final AppCompatTextView balanceView;
    public final ClickBinding openNetworkCallback;
    public final ClickBinding walletCallback;
    public final ClickBinding scanCallback;
    /** The listeners variable; the base's boundValue view is read here as contentContainer. */
    public Object boundValue;
    public final android.view.ViewGroup contentContainer;

    public WalletMainHeaderBinding(View view) {
        // Eight views are mapped with no included layouts and no id-only views, so every view is
        // found through its binding tag.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private WalletMainHeaderBinding(View view, Object[] bindings) {
        super(null, view, ((AppCompatTextView)bindings[2]), ((ConstraintLayout)bindings[0]), ((LinearLayout)bindings[5]), ((AppCompatImageView)bindings[4]), ((ShapeableImageView)bindings[6]), ((MaterialTextView)bindings[7]), ((LinearLayoutCompat)bindings[1]));
        // super.boundValue names the base class's field, which this class's own boundValue field
        // hides. Its view is copied here into contentContainer.
        this.contentContainer = super.boundValue;
        ((AppCompatTextView)this.headerView).setTag(null);
        // balanceView, in slot 3, is the one mapped view the base class does not receive.
        this.balanceView = (AppCompatTextView)bindings[3];
        this.balanceView.setTag(null);
        ((ConstraintLayout)this.contentContainer).setTag(null);
        ((LinearLayout)this.dividerView).setTag(null);
        ((AppCompatImageView)this.iconView).setTag(null);
        ((ShapeableImageView)this.avatarImage).setTag(null);
        this.titleText.setTag(null);
        ((LinearLayoutCompat)this.actionsLayout).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Source ids: 1 is the actions layout (wallet), 2 the icon view (scan) and 3 the divider
        // view (change network), matching the listeners attached in executeBindings.
        this.openNetworkCallback = new ClickBinding(this, 3);
        this.walletCallback = new ClickBinding(this, 1);
        this.scanCallback = new ClickBinding(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on the icon view arrives with sourceId 2 and calls clickScan. An id
        // outside 1 to 3, or no bound listeners, does nothing.
        if(sourceId != 1) {
            if(sourceId != 2) {
                if(sourceId == 3) {
                    WalletMainHeaderListeners listeners = (WalletMainHeaderListeners)this.boundValue;
                    if(listeners != null) {
                        listeners.clickChangeNetwork();
                    }
                }
            }
            else {
                WalletMainHeaderListeners listeners = (WalletMainHeaderListeners)this.boundValue;
                if(listeners != null) {
                    listeners.clickScan();
                }
            }
        }
        else {
            WalletMainHeaderListeners listeners = (WalletMainHeaderListeners)this.boundValue;
            if(listeners != null) {
                listeners.clickWallet();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String imageUrl;
        String name;
        String walletIcon;
        String walletName;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The header item is held in pendingTag, which setVariable fills for id 10.
        WalletMalletHeaderItem headerItem = (WalletMalletHeaderItem)this.pendingTag;
        long itemDirty = dirty & 6L;
        boolean noWalletName = false;
        String walletNameText = null;
        if(itemDirty != 0L) {
            BalanceNetworkEntity selectedNetwork;
            WalletDataEntity wallet;
            // The item, its selected network and its wallet are each null-checked, so a missing
            // part just leaves its values null.
            if(headerItem != null) {
                selectedNetwork = headerItem.getSelectedNetwork();
                wallet = headerItem.getWallet();
            }
            else {
                wallet = null;
                selectedNetwork = null;
            }
            if(selectedNetwork != null) {
                imageUrl = selectedNetwork.getImageUrl();
                name = selectedNetwork.getName();
            }
            else {
                name = null;
                imageUrl = null;
            }
            if(wallet != null) {
                walletIcon = wallet.getWalletIcon();
                walletName = wallet.getWalletName();
            }
            else {
                walletName = null;
                walletIcon = null;
            }
            // A null wallet name sets noWalletName, which later turns the displayed name into an
            // empty string.
            if(walletName == null) {
                noWalletName = true;
            }
            if(itemDirty != 0L) {
                // Bit 16 marks a missing wallet name and bit 8 a present one. Nothing later in
                // this method tests them.
                dirty = noWalletName ? dirty | 16L : dirty | 8L;
            }
        }
        else {
            walletName = null;
            name = null;
            imageUrl = null;
            walletIcon = null;
        }
        long bindDirty = 6L & dirty;
        if(bindDirty != 0L) {
            // Example: with no wallet in the item, walletName is null, so balanceView receives ""
            // rather than null.
            walletNameText = noWalletName ? "" : walletName;
        }
        if(bindDirty != 0L) {
            // The header text view is given the wallet icon string, and the title text gets the
            // selected network name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((AppCompatTextView)this.headerView), walletIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, walletNameText);
            ShapeableImageView avatar = (ShapeableImageView)this.avatarImage;
            // The avatar is updated from the network image URL, with the ic_all_networks drawable
            // also passed. A null network passes a null URL.
            StringUtils.applyThemeColor(avatar, R.drawable.ic_all_networks, avatar, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        // Bit 4 comes only from invalidateAll, so the three click listeners are attached on the
        // first pass. Clicks read the listeners at tap time, so they never need rebinding.
        if((dirty & 4L) != 0L) {
            ((LinearLayout)this.dividerView).setOnClickListener(this.openNetworkCallback);
            ((AppCompatImageView)this.iconView).setOnClickListener(this.scanCallback);
            ((LinearLayoutCompat)this.actionsLayout).setOnClickListener(this.walletCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 4, which lies within the 6 mask and so refreshes
            // every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 0xE stores the listeners (bit 1, needed only at click time) and id 10 the header item
        // (bit 2). Other ids return false.
        if(0xE == variableId) {
            this.boundValue = (WalletMainHeaderListeners)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(0xE);
            this.requestRebind();
            return true;
        }
        if(10 == variableId) {
            this.pendingTag = (WalletMalletHeaderItem)value;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
