/*
 * Binds a wallet list row: texts from a WalletDataEntity, a card whose stroke colour and an avatar
 * view follow a selected flag, and two click targets. Each of four variables set through
 * setVariable marks its own dirty bit (1 select listener, 2 wallet data, 4 selected flag, 8 item
 * click listener) and requests a rebind; invalidateAll sets bit 16. executeBindings snapshots and
 * clears the bits and updates only the groups of views whose bits are set. Clicks come back
 * through _internalCallbackOnClick, which reads the current listener and wallet data at click
 * time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class WalletItemBinding extends WalletItemBindingBase implements OnClickListener$Listener {
    /**
     * Click id 1, attached to the root layout, calls selectListener.
     */
    public final ClickBinding primaryClickListener;
    /**
     * Click id 2, attached to the icon view, calls itemClickListener.
     */
    public final ClickBinding secondaryClickListener;
    /**
     * Index 2 is not among the views passed to the superclass, so this class holds it itself.
     */
    public final MaterialTextView walletSubtitleText;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 16.
     */
    public long dirtyFlags = -1L;

    public WalletItemBinding(View view) {
        // Eight slots with no included layouts and no id-only views, so every mapped view is
        // bound.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private WalletItemBinding(View view, Object[] bindings) {
        super(null, view, ((MaterialTextView) bindings[5]), ((ShapeableImageView) bindings[7]), ((MaterialCardView) bindings[1]), ((ConstraintLayout) bindings[0]), ((ShapeableImageView) bindings[3]), ((MaterialTextView) bindings[6]), ((MaterialTextView) bindings[4]));
        MaterialTextView materialTextView = (MaterialTextView) bindings[5];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[7];
        MaterialCardView materialCardView = (MaterialCardView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[3];
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[6];
        MaterialTextView materialTextView3 = (MaterialTextView) bindings[4];

        // super call
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.walletSubtitleText = (MaterialTextView) bindings[2];
        this.walletSubtitleText.setTag(null);
        this.avatarView.setTag(null);
        this.balanceView.setTag(null);
        this.addressView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.secondaryClickListener = new ClickBinding(this, 2);
        this.primaryClickListener = new ClickBinding(this, 1);
        invalidateAll();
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
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Ids 8, 10, 11 and 9 map to bits 1, 2, 4 and 8; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.selectListener = (OnSelected) object;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (10 == variableId) {
            this.walletData = (WalletDataEntity) object;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (11 == variableId) {
            // The cast accepts null; executeBindings later unboxes it as false.
            this.isSelected = (Boolean) object;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            if (9 != variableId) {
                return false;
            }
            this.itemClickListener = (OnSelected) object;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }

        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        OnSelected listener;
        WalletDataEntity data;
        // The two cases match the ids given to the ClickBinding instances. Both pass the current
        // walletData, which may be null, and do nothing while the matching listener is unset.
        switch (viewId) {
            case 1:
                data = this.walletData;
                listener = this.selectListener;
                if (listener != null) {
                    listener.onSelect(data);
                }
                break;
            case 2:
                data = this.walletData;
                listener = this.itemClickListener;
                if (listener != null) {
                    listener.onSelect(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        String subtitle = null;
        String addressText = null;
        String titleText = null;
        boolean isSelectedSafe = false;
        String balanceText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WalletDataEntity walletData = this.walletData;
        Boolean isSelected = this.isSelected;
        // Mask 18 is the data bit 2 or the full-refresh bit 16. A null entity leaves all four
        // texts null, and a null protocol type leaves only the balance text null.
        if ((dirtyFlags & 18L) != 0) {
            ProtocolType protocolType = null;
            String icon = null;
            String shortKey = null;
            String walletName = null;
            if (walletData != null) {
                icon = walletData.getWalletIcon();
                shortKey = walletData.getIdOrShortPublicKey();
                walletName = walletData.getWalletName();
                protocolType = walletData.getProtocolType();
            }
            if (protocolType != null) {
                balanceText = protocolType.getTitle();
            }

            // Texts are taken as follows: title from getIdOrShortPublicKey, subtitle from
            // getWalletIcon, balance view from the protocol title, address view from
            // getWalletName.
            subtitle = icon;
            titleText = shortKey;
            addressText = walletName;
        }

        int ColorCardStroke = 0;
        // Mask 20 is the selected bit 4 or bit 16. Example: setVariable(11, true) leaves the flags
        // at 4; 4 & 20 is non-zero, so the stroke uses theme_color and the avatar visibility is
        // updated, while 4 & 18 and 4 & 16 are zero, so the texts and click listeners stay
        // untouched.
        if ((dirtyFlags & 20L) != 0) {
            // safeUnbox turns null into false, so an unset flag picks the wallet_select colour.
            isSelectedSafe = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 20L) != 0) {
                if (isSelectedSafe) {
                    dirtyFlags = dirtyFlags | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 32L;
                }
            }
            ColorCardStroke = ViewDataBinding.getColorFromResource(cardView, (isSelectedSafe ? R.color.theme_color : R.color.wallet_select));
        }

        if ((dirtyFlags & 18L) != 0) {
            TextViewBindingAdapter.setText(titleView, titleText);
            TextViewBindingAdapter.setText(walletSubtitleText, subtitle);
            TextViewBindingAdapter.setText(balanceView, balanceText);
            TextViewBindingAdapter.setText(addressView, addressText);
        }

        // Click listeners are attached only on a full refresh; the listener bits 1 and 8 cause no
        // view work because the listeners are read at click time.
        if ((dirtyFlags & 16L) != 0) {
            iconView.setOnClickListener(secondaryClickListener);
            rootLayout.setOnClickListener(primaryClickListener);
        }

        if ((dirtyFlags & 20L) != 0) {
            cardView.setStrokeColor(ColorCardStroke);
            NavigationHelper.setViewVisible(avatarView, isSelected);
        }
    }
}
