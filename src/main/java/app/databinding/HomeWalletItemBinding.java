/*
 * Binds a wallet card: name, address, icon text, and a balance subtitle that is shown, masked or
 * blanked. The card background color is picked by whether the wallet is current. Setters mark
 * dirty bits and request a rebind; executeBindings snapshots and clears them and adds derived bits
 * for item presence and balance visibility. It then chooses the subtitle in three passes, where
 * later passes can override earlier ones. Two click sources share one handler: id 1 for the card
 * and id 2 for the copy button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeWalletItemBinding extends HomeMainWalletItemBinding implements OnClickListener$Listener {

    /**
     * balanceGroup is found by id into slot 6 of the seven-slot array but is not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.balanceGroup, 6);
    }
    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;
    public final AppCompatTextView mboundView2;
    public final ClickBinding mCallback8;
    /**
     * The source ids 1 and 2 given here select the branch in _internalCallbackOnClick.
     */
    public final ClickBinding mCallback7;

    public HomeWalletItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private HomeWalletItemBinding(View root, Object[] bindings) {
        super(null, root
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.walletAddress.setTag(null);
        this.walletSubtile.setTag(null);
        this.copyButton.setTag(null);
        this.walletIcon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback8 = new ClickBinding(this, 2);
        mCallback7 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.mListeners = (HomeMainWalletListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            setItem((HomeMainWalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(HomeMainWalletItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeMainWalletItem item = mItem;
        // bit 1: listeners changed, bit 2: item changed, bit 4: full rebind
        long itemDirty = dirtyFlags & 6L;
        boolean itemNameMissing;
        boolean itemMissing;
        String itemName;
        int cardColor;
        String itemAddress;
        String itemIcon;
        if (itemDirty != 0L) {
            itemNameMissing = true;
            itemMissing = item == null;
            if (itemDirty != 0L) {
                if (itemMissing) {
                    // A missing item sets 0x10 and a present one sets 8; only bit 8 is read later,
                    // where it gates the balance-visibility pass.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            boolean itemCurrent;
            if (item != null) {
                itemCurrent = item.isCurrent();
                itemName = item.getName();
                itemAddress = item.getAddress();
                itemIcon = item.getIcon();
            } else {
                itemCurrent = false;
                itemName = null;
                itemAddress = null;
                itemIcon = null;
            }
            if ((dirtyFlags & 6L) != 0L) {
                // 1024 and 512 record whether the wallet is current, but the color below is chosen
                // directly from itemCurrent.
                dirtyFlags |= itemCurrent ? 1024L : 512L;
            }
            MaterialCardView cardView;
            int colorRes;
            // A null item counts as not current, so it gets R.color.card_color.
            if (itemCurrent) {
                cardView = this.mboundView0;
                colorRes = R.color.general_background;
            } else {
                cardView = this.mboundView0;
                colorRes = R.color.card_color;
            }
            // getColorFromResource resolves the color resource against the card view, and the
            // resulting int is applied with setCardBackgroundColor.
            cardColor = androidx.databinding.ViewDataBinding.getColorFromResource(cardView, colorRes);
            if (itemName != null) {
                itemNameMissing = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= itemNameMissing ? 64L : 32L;
            }
        } else {
            cardColor = 0;
            itemAddress = null;
            itemIcon = null;
            itemNameMissing = false;
            itemMissing = false;
            itemName = null;
        }
        // A present item with a null name shows an empty string; outside an item change or full
        // rebind the name stays null and is not written.
        if ((dirtyFlags & 6L) != 0L) {
            if (itemNameMissing) {
                itemName = "";
            }
        } else {
            itemName = null;
        }
        long balanceDirty = dirtyFlags & 8L;
        boolean itemShowBalance;
        // Runs only for a present item, since bit 8 comes from the item check above.
        if (balanceDirty != 0L) {
            if (item != null) {
                itemShowBalance = item.getShowBalance();
            } else {
                itemShowBalance = false;
            }
            if (balanceDirty != 0L) {
                if (itemShowBalance) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            itemShowBalance = false;
        }
        // Example: for a present item with showBalance false, flags gain 8 and 0x80, so 0x100 is
        // unset and the format is skipped. The bit 8 pass then sets the masked string, and the
        // missing-item pass leaves it in place.
        String subtitleValue;
        // Bit 0x100 means a present item with showBalance true; the BTC balance string fills
        // R.string.usd_value_nearly.
        if ((dirtyFlags & 0x100L) != 0L) {
            String itemBalanceBtc = item != null ? item.getBalanceBtc() : null;
            subtitleValue = walletSubtile.getResources().getString(R.string.usd_value_nearly, itemBalanceBtc);
        } else {
            subtitleValue = null;
        }
        if ((dirtyFlags & 8L) != 0L) {
            // hidden balance is masked
            if (!itemShowBalance) {
                subtitleValue = "*******";
            }
        } else {
            subtitleValue = null;
        }
        long bindDirty = 6L & dirtyFlags;
        // In the last pass a missing item blanks the subtitle, overriding anything set above.
        if (bindDirty != 0L) {
            if (itemMissing) {
                subtitleValue = "";
            }
        } else {
            subtitleValue = null;
        }
        if (bindDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletSubtile, subtitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletIcon, itemIcon);
            this.mboundView0.setCardBackgroundColor(cardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        // Both listeners are attached only on a full rebind and read mItem and mListeners when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyButton.setOnClickListener(this.mCallback8);
            this.mboundView0.setOnClickListener(this.mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                HomeMainWalletItem item = mItem;
                HomeMainWalletListeners listeners = mListeners;
                // Copy needs both a listener and an item, so getAddress has an object to call.
                if (listeners != null && item != null) {
                    listeners.clickCopyAddress(item.getAddress());
                }
                break;
            }
            case 1: {
                HomeMainWalletItem item = mItem;
                HomeMainWalletListeners listeners = mListeners;
                // The card click checks only the listener, so clickWallet can receive null.
                if (listeners != null) {
                    listeners.clickWallet(item);
                }
                break;
            }
        }
    }
}
