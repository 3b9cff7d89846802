/*
 * Binds one wallet token row from a WalletMainTokenItem and its BalanceTokenEntity. It sets the
 * symbol, the token and network images, a subtitle of either the name or the network name, and
 * balance and USD texts that are masked when balances are hidden. executeBindings first derives
 * extra bits in a local copy of dirtyFlags from showNetwork, showBalance, price presence and item
 * emptiness. It then fetches only the entity values those bits call for before writing the views.
 * Clicks on the root forward the current item's entity to the listeners, while setItem and
 * setVariable mark dirty bits and request a rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import com.veltero.app.bindings.ImageHolder;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import java.math.BigDecimal;

public final class WalletMainTokenItemBinding extends WalletMainTokenItemBindingBase implements OnClickListener$Listener {
    public final ClickBinding clickListener;
    // bit 1: listeners changed, bit 2: item changed, bit 4: full rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public WalletMainTokenItemBinding(View root) {
        // Nine tagged views are mapped, and index 0 is the root ConstraintLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    private WalletMainTokenItemBinding(View root, Object[] object) {
        super(root, (ShapeableImageView) object[2], (ShapeableImageView) object[1], (MaterialTextView) object[3], (MaterialTextView) object[4], (MaterialTextView) object[8], (MaterialTextView) object[5], (MaterialTextView) object[6], (MaterialTextView) object[7], null);
        // Stays fully dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.iconImage.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.fiatText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WalletMainTokenItem item = this.item;
        WalletMainTokenListeners listeners2 = this.listeners;
        if ((listeners2 != null) && (item != null)) {
            listeners2.clickToken(item.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletMainTokenItem item = this.item;
        // Mask 6 means "item changed" or "full rebind". Only then are views recomputed, so a
        // listeners-only change updates nothing visible.
        long itemDirty = dirty & 6L;
        boolean showNetworkImg = false;
        boolean isEmpty;
        boolean isNotEmpty;
        boolean showNetwork;
        boolean showBalance;
        BalanceTokenEntity it;
        boolean hideNetwork;
        boolean hasPrice;
        boolean noPrice;
        ImageHolder image;
        String networkImageUrl;
        String symbol;
        if (itemDirty != 0L) {
            isEmpty = item == null;
            isNotEmpty = item != null;
            if (itemDirty != 0L) {
                // 0x40 marks a null item and 0x20 a present one; 0x20 later gates the balance
                // text.
                if (isEmpty) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
            if ((dirty & 6L) != 0L) {
                dirty |= isNotEmpty ? 1024L : 512L;
            }
            if (item != null) {
                showNetwork = item.getShowNetwork();
                showBalance = item.getShowBalance();
                it = item.getItem();
            } else {
                showNetwork = false;
                showBalance = false;
                it = null;
            }
            if ((dirty & 6L) != 0L) {
                // Showing the network requests the network name (0x100) and the network-image
                // check (0x10000); hiding it requests the token name (0x80).
                dirty |= showNetwork ? 65792L : 32896L;
            }
            if ((dirty & 0x20L) != 0L) {
                // The balance text (0x1000) is requested only for a present item that shows
                // balances.
                if (showBalance) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
            if ((dirty & 6L) != 0L) {
                // Bit 0x40000 requests the USD text, which is needed only when balances are shown.
                if (showBalance) {
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x20000L;
                }
            }
            hideNetwork = !showNetwork;
            if ((dirty & 6L) != 0L) {
                // With the network hidden, bit 0x4000 requests the native flag for subtitleText.
                if (hideNetwork) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            BigDecimal price;
            if (it != null) {
                image = it.getImage();
                price = it.getPrice();
                networkImageUrl = it.getNetworkImageUrl();
                symbol = it.getSymbol();
            } else {
                image = null;
                price = null;
                networkImageUrl = null;
                symbol = null;
            }
            hasPrice = price != null;
            noPrice = price == null;
            if ((dirty & 6L) != 0L) {
                // A known price sets 0x10, which requests the zero-balance check behind
                // showUsdValue.
                if (hasPrice) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 8L;
                }
            }
        } else {
            showNetwork = false;
            isEmpty = false;
            isNotEmpty = false;
            showBalance = false;
            hideNetwork = false;
            noPrice = false;
            hasPrice = false;
            networkImageUrl = null;
            it = null;
            image = null;
            symbol = null;
        }
        long bindDirty = 6L & dirty;
        // Example: a present item with a null price gives true and shows dateText; a null item
        // gives false.
        boolean showNoPrice = bindDirty != 0L && isNotEmpty ? noPrice : false;
        // True only when the network is shown and the entity supplies a network image URL.
        boolean hasNetworkImage = (dirty & 0x10000L) != 0L && networkImageUrl != null;
        String subtitle;
        String usdValue;
        String networkName;
        String balanceValue;
        boolean showNative;
        boolean showUsdValue;
        // 0x45190 is the union of every lazily requested bit, so entity calls are skipped when
        // none of them is set.
        if ((dirty & 0x45190L) != 0L) {
            if (item != null) {
                it = item.getItem();
            }
            subtitle = (dirty & 0x80L) != 0L && it != null ? it.getName() : null;
            if ((0x40000L & dirty) != 0L) {
                String balanceUsdValue = it != null ? it.getBalanceUsdValue() : null;
                usdValue = this.amountText.getResources().getString(R.string.usd_value_nearly, balanceUsdValue);
            } else {
                usdValue = null;
            }
            networkName = (0x100L & dirty) != 0L && it != null ? it.getNetworkName() : null;
            balanceValue = (dirty & 0x1000L) != 0L && it != null ? it.getBalanceValue() : null;
            showNative = (0x4000L & dirty) != 0L && it != null ? it.isNative() : false;
            // The USD line shows only when a price exists and the balance is not zero.
            showUsdValue = (0x10L & dirty) != 0L ? !(it != null ? it.isZero() : false) : false;
        } else {
            showNative = false;
            showUsdValue = false;
            subtitle = null;
            usdValue = null;
            networkName = null;
            balanceValue = null;
        }
        if (bindDirty != 0L) {
            if (!hasPrice) {
                showUsdValue = false;
            }
            // The subtitle becomes the network name when the network is shown and otherwise stays
            // the token name.
            if (showNetwork) {
                subtitle = networkName;
            }
            // The native marker and the network image are mutually exclusive: the marker appears
            // only with the network hidden.
            if (!hideNetwork) {
                showNative = false;
            }
            if (showNetwork) {
                showNetworkImg = hasNetworkImage;
            }
            // Hidden balances replace the USD text with a fixed mask. With a null item showBalance
            // is false, so the mask is set but amountText stays hidden.
            if (!showBalance) {
                usdValue = "*******";
            }
        } else {
            showNative = false;
            showUsdValue = false;
            subtitle = null;
            usdValue = null;
        }
        // The balance string is masked when the balance is hidden, and is null whenever the item
        // is absent.
        if ((dirty & 0x20L) != 0L) {
            if (!showBalance) {
                balanceValue = "*******";
            }
        } else {
            balanceValue = null;
        }
        if (bindDirty != 0L) {
            // Example: a null item leaves balanceValue null from the previous step, and this step
            // turns it into an empty string, so statusText is cleared.
            if (isEmpty) {
                balanceValue = "";
            }
        } else {
            balanceValue = null;
        }
        // The click listener is attached only on a full rebind; item changes reuse it.
        if ((dirty & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (bindDirty != 0L) {
            // iconImage shows the network image and badgeImage the token image holder; fiatText is
            // marked invisible when there is no price.
            NavigationHelper.setVisible(this.iconImage, showNetworkImg);
            ViewBindings.loadImage(this.iconImage, networkImageUrl, null);
            ViewBindings.bindImageHolder(this.badgeImage, image);
            TextViewBindingAdapter.setText(this.titleText, symbol);
            NavigationHelper.setVisible(this.subtitleText, showNative);
            TextViewBindingAdapter.setText(this.amountText, usdValue);
            NavigationHelper.setVisible(this.amountText, showUsdValue);
            TextViewBindingAdapter.setText(this.fiatText, subtitle);
            NavigationHelper.setInvisible(this.fiatText, noPrice);
            NavigationHelper.setVisible(this.dateText, showNoPrice);
            TextViewBindingAdapter.setText(this.statusText, balanceValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with the full-rebind bit. Bit 4 satisfies mask 6, so the derived bits
        // and every view update follow.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            this.listeners = (WalletMainTokenListeners) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            setItem((WalletMainTokenItem) variable);
        }
        return true;
    }

    @Override
    public final void setItem(WalletMainTokenItem item_) {
        this.item = item_;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
