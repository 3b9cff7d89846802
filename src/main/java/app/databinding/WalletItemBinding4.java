/*
 * Binds one wallet row. bindItem and setVariable store the WalletItem or the listeners and set
 * dirty bits. executeBindings reads the item and its WalletDataEntity, then fills four texts, sets
 * two visibilities and picks the card stroke colour. Taps on the container and on iconView reach
 * _internalCallbackOnClick through two ClickBinding objects, which hand the current item's wallet
 * to the listeners.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.WalletItem;
import com.veltero.app.ui.adapters.anyItems.holders.WalletListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class WalletItemBinding4 extends WalletItemBinding3 implements OnClickListener$Listener {
    /**
     * Bits: 1 for listeners, 2 for the item, 4 for a full rebind. They are read and written under
     * this object's lock.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView addressText;
    public final ClickBinding settingsClickListener;
    public final ClickBinding walletClickListener;

    public WalletItemBinding4(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private WalletItemBinding4(View view, Object[] views) {
        // The superclass receives seven views by slot index, and slot 2 is kept here as
        // addressText.
        super(null, view, (MaterialTextView) views[5], (ShapeableImageView) views[7], (MaterialCardView) views[1], (ConstraintLayout) views[0], (ShapeableImageView) views[3], (MaterialTextView) views[6], (MaterialTextView) views[4]);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.container.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) views[2];
        this.addressText = materialTextView;
        materialTextView.setTag(null);
        this.logoView.setTag(null);
        this.nameText.setTag(null);
        this.balanceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 goes on iconView and id 1 on the whole container, matching the cases in
        // _internalCallbackOnClick.
        this.settingsClickListener = new ClickBinding(this, 2);
        this.walletClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override // com.veltero.app.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int i, View view) {
        WalletListeners walletListeners;
        // Id 1 calls clickWallet and id 2 calls clickWalletSettings, both with the bound wallet.
        // If there are no listeners or no item the tap is dropped, and other ids do nothing.
        if (i != 1) {
            if (i == 2 && (walletListeners = this.listeners) != null) {
                WalletItem walletItem = this.item;
                if (walletItem != null) {
                    walletListeners.clickWalletSettings(walletItem.getWallet());
                    return;
                }
                return;
            }
            return;
        }
        WalletListeners walletListeners2 = this.listeners;
        if (walletListeners2 != null) {
            WalletItem walletItem2 = this.item;
            if (walletItem2 != null) {
                walletListeners2.clickWallet(walletItem2.getWallet());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int strokeColor;
        String walletName;
        String walletIcon;
        String protocolTitle;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // mid-bind sets new bits and schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletItem walletItem = this.item;
        boolean isCurrent = false;
        boolean visibleSettings = false;
        String idOrShortPublicKey = null;
        // Mask 6 covers an item change or a full rebind. Example: after construction j = 4 with no
        // item, so isCurrent and visibleSettings are false, every text gets null and the stroke
        // uses wallet_select.
        if ((j & 6) != 0) {
            WalletDataEntity wallet;
            if (walletItem != null) {
                isCurrent = walletItem.isCurrent();
                wallet = walletItem.getWallet();
                visibleSettings = walletItem.getVisibleSettings();
            } else {
                wallet = null;
            }
            if ((j & 6) != 0) {
                j |= isCurrent ? 16L : 8L;
            }
            // The current wallet gets the theme_color stroke and any other gets wallet_select,
            // resolved through the card view.
            strokeColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, isCurrent ? R.color.theme_color : R.color.wallet_select);
            ProtocolType protocolType;
            // A null wallet leaves the protocol, icon and name null, and idOrShortPublicKey keeps
            // its initial null.
            if (wallet != null) {
                protocolType = wallet.getProtocolType();
                idOrShortPublicKey = wallet.getIdOrShortPublicKey();
                walletIcon = wallet.getWalletIcon();
                walletName = wallet.getWalletName();
            } else {
                walletName = null;
                protocolType = null;
                walletIcon = null;
            }
            protocolTitle = protocolType != null ? protocolType.getTitle() : null;
        } else {
            strokeColor = 0;
            protocolTitle = null;
            walletName = null;
            walletIcon = null;
        }
        if ((6 & j) != 0) {
            // titleText shows the id or short public key, addressText the wallet icon string,
            // nameText the protocol title and balanceText the wallet name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, idOrShortPublicKey);
            // iconView is visible only when visibleSettings is true, and logoView only for the
            // current wallet.
            NavigationHelper.setVisible(this.iconView, visibleSettings);
            this.cardView.setStrokeColor(strokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, walletIcon);
            NavigationHelper.setVisible(this.logoView, isCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, protocolTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, walletName);
        }
        if ((4 & j) != 0) {
            // Listeners are attached once, on a full rebind. Each tap reads the listeners and the
            // item afresh, so setting listeners (bit 1) requires no view update.
            this.iconView.setOnClickListener(this.settingsClickListener);
            this.container.setOnClickListener(this.walletClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4, which alone meets both mask 6 and mask 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 14 stores the listeners under bit 1, and id 10 goes through bindItem. Other ids
        // return false.
        if (14 == i) {
            this.listeners = (WalletListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (10 != i) {
            return false;
        }
        bindItem((WalletItem) obj);
        return true;
    }

    @Override // app.databinding.WalletItemBinding3
    public final void bindItem(WalletItem walletItem) {
        // Bit 2 makes the next pass re-read isCurrent, visibleSettings and the wallet fields.
        this.item = walletItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
