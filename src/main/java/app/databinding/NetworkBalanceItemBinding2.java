/*
 * Binds one network-balance list row: the listeners and item variables record change bits in
 * dirtyFlags and request a rebind, and executeBindings later reads and clears those bits to push
 * the item's entity data into the views. Flag 0x1 tracks listeners, 0x2 tracks the item and 0x4
 * marks a full bind from invalidateAll that also attaches the click callbacks. Flags 0x8 and 0x10
 * are only set inside executeBindings to record whether the entity is user-added. Row and icon
 * clicks come back through two ClickBinding callbacks into _internalCallbackOnClick, which
 * forwards the item's entity to the listeners.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class NetworkBalanceItemBinding2 extends NetworkBalanceItemBinding implements OnClickListener$Listener {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any bind runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickBinding mCallback8;
    public final ClickBinding mCallback7;

    public NetworkBalanceItemBinding2(View root) {
        // mapBindings collects five views into an array indexed by binding slot, and the private
        // constructor casts each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    // The bound views are mapped first so they can be handed to the base binding
    private NetworkBalanceItemBinding2(View root, Object[] object) {
        super(null, root,
                (MaterialTextView) object[3],
                (ShapeableImageView) object[4],
                (ShapeableImageView) object[1],
                (MaterialTextView) object[2]
        );

        this.mboundView0 = (ConstraintLayout) object[0];
        this.mboundView0.setTag(null);

        this.nameText.setTag(null);

        this.icon.setTag(null);

        this.iconBackground.setTag(null);

        this.balanceText.setTag(null);

        // Storing the binding under R.id.dataBinding lets the binding be looked up from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // The ids given to ClickBinding come back as sourceId: 2 is the icon (remove) and 1 is the
        // whole row (select).
        this.mCallback8 = new ClickBinding(this, 2);

        this.mCallback7 = new ClickBinding(this, 1);

        // Sets flag 0x4 so the first executeBindings writes every view and attaches both click
        // listeners.
        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so a click before the item or listeners are set is
        // ignored rather than failing.
        if (sourceId == 1) {
            com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem item = this.item;
            com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners listeners = this.listeners;
            if (listeners != null && item != null) {
                listeners.selectNetwork(item.getItem());
            }
        } else if (sourceId == 2) {
            com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem item = this.item;
            com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners listeners = this.listeners;
            if (listeners != null && item != null) {
                listeners.clickRemoveNetwork(item.getItem());
            }
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NetworkBalanceItem item = this.item;
        // 6 is 0x2 | 0x4, so views are rewritten only for an item change or a full bind; a
        // listeners-only change (0x1) skips them because listeners are read only when clicked.
        long itemFlags = dirtyFlags & 6L;
        String ItemName = null;
        boolean isChange = false;
        boolean isBalance;
        boolean ItemUserNetwork;
        StringResArgs ItemNameBalance;
        String ItemAvatar;

        if (itemFlags != 0L) {
            BalanceNetworkEntity Item;
            // A null item or null entity leaves the name, avatar and balance null and both
            // booleans false, which blanks the text and hides the gated views.
            if (item != null) {
                isBalance = item.getShowBalance();
                Item = item.getItem();
            } else {
                Item = null;
                isBalance = false;
            }
            if (Item != null) {
                ItemName = Item.getName();
                ItemUserNetwork = Item.getUserNetwork();
                ItemAvatar = Item.getImageUrl();
                ItemNameBalance = Item.getBalanceValue();
            } else {
                ItemNameBalance = null;
                ItemAvatar = null;
                ItemUserNetwork = false;
            }
            if (itemFlags != 0L) {
                // The user-network result is recorded as flag 0x10 (user-added) or 0x8, and only
                // 0x10 lets showChange be read below.
                if (ItemUserNetwork) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            ItemAvatar = null;
            ItemNameBalance = null;
            isBalance = false;
            ItemUserNetwork = false;
        }

        // For example, a user-added entity on an item whose getShowChange is true gives showChange
        // true; a built-in network leaves it false whatever the item says.
        boolean showChange = (0x10L & dirtyFlags) != 0L && item != null ? item.getShowChange() : false;
        long operationalFlags = 6L & dirtyFlags;

        // The remove button only shows for networks the user added
        if (operationalFlags != 0L && ItemUserNetwork) {
            isChange = showChange;
        }

        // Flag 0x4 comes only from invalidateAll, so the listeners are attached on a full bind and
        // not on each item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback7);
            this.icon.setOnClickListener(this.mCallback8);
        }
        if (operationalFlags != 0L) {
            // nameText receives the entity's balance value as string-resource arguments and its
            // visibility follows showBalance, while balanceText below receives the entity name.
            AppHelpers.setTextFromArgs(this.nameText, ItemNameBalance);

            NavigationHelper.setViewVisible(this.nameText, isBalance);

            NavigationHelper.setViewVisible(this.icon, isChange);
            // The ic_all_networks drawable is passed along with the avatar URL, which is null when
            // there is no entity.
            StringUtils.applyThemeColor(this.iconBackground, R.drawable.ic_all_networks, this.iconBackground, ItemAvatar);
            TextViewBindingAdapter.setText(this.balanceText, ItemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any flag bit is set; executeBindings resets the flags to
            // 0.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so field changes never trigger a
        // rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean androidDatabindingLibVariableIdBooleanTemp = false;
        // Variable id 14 is the listeners and 10 the item; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            this.listeners = (com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(14);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else if (10 == variableId) {
            // The item goes through setItem so it sets flag 0x2 and notifies exactly as a direct
            // call would.
            this.setItem((com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem) value);
            androidDatabindingLibVariableIdBooleanTemp = true;
        } else {
            androidDatabindingLibVariableIdBooleanTemp = false;
        }
        return androidDatabindingLibVariableIdBooleanTemp;
    }


    @Override
    public final void setItem(com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem item) {

        this.item = item;
        synchronized (this) {
            // Flag 0x2 falls inside the 6L mask, so the next executeBindings rewrites the row's
            // views.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
