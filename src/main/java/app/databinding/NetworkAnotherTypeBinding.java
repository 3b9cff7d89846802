/*
 * Binds one network row made of a root layout, an icon and a title. Setting the item or the
 * listeners ORs a dirty bit (1 item, 2 listeners, 4 full rebind) and requests a rebind.
 * executeBindings later takes the bits under the lock and updates only the views those bits cover.
 * The item's protocol type supplies the icon resource and the network name, and a tap on the row
 * passes that protocol type to the listeners' selectNetwork.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;
import app.binding2.ViewBindings;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkAnotherTypeBinding extends NetworkAnotherTypeItemBinding implements OnClickListener$Listener {
    public final ClickBinding clickListener;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public NetworkAnotherTypeBinding(View root) {
        // mapBindings returns three slots: 0 is the root layout, 1 the icon and 2 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private NetworkAnotherTypeBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        // All bits stay set until invalidateAll below narrows the mask to the full-rebind bit 4
        // and requests the first rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NetworkAnotherTypeItem item = this.item;
        // Mask 5 is the item bit plus the full-rebind bit. A change to the listeners alone (bit 2)
        // changes no view, because the listeners are read only when the row is tapped.
        long l = dirtyFlags & 5;
        String networkName = null;
        int iconRes = 0;
        if (l != 0) {
            ProtocolType protocolType = item != null ? item.getProtocolType() : null;
            // With a null item or protocol type, the icon gets resource 0 and the title gets null,
            // so the row is cleared rather than left showing the old data.
            if (protocolType != null) {
                iconRes = protocolType.getIconRes();
                networkName = protocolType.getNetworkName();
            }
        }
        // This runs only on a full rebind, so a later setItem, which adds just bit 1, neither
        // reattaches the click listener nor re-applies the icon tint.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
            StringUtils.applyThemeColor(this.icon, R.drawable.ic_all_networks, this.icon, null);
        }
        if (l != 0) {
            ViewBindings.setImageResourceId(this.icon, iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, networkName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags != 0) {
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 selects the item and id 14 the listeners; any other id is refused with false.
        if (10 == variableId) {
            this.setItem((NetworkAnotherTypeItem) variable);
            return true;
        }
        if (14 == variableId) {
            this.listeners = (NetworkAnotherTypeHolderListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is ignored because only one click binding, id 1, exists. Nothing happens until
        // both the item and the listeners are set.
        NetworkAnotherTypeItem item = this.item;
        NetworkAnotherTypeHolderListeners listeners = this.listeners;
        if ((listeners != null) && (item != null)) {
            listeners.selectNetwork(item.getProtocolType());
        }
    }

    @Override
    public final void setItem(NetworkAnotherTypeItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
