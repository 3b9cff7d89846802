/*
 * Binds one network row: the entity supplies a name and an image URL for the label and the icon,
 * and the root layout forwards clicks to an OnSelected listener. setVariable records which input
 * changed as a bit in a dirty-flag word. executeBindings later consumes those bits to decide which
 * views to refresh. The click path reads the current entity and listener at click time rather than
 * caching them.
 */
package app.databinding;

import app.binding.ClickBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payroll.actions.StringUtils;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkItemBinding extends NetworkItemBindingBase implements OnClickListener$Listener {
    /**
     * Bits: 0x1 entity, 0x2 listener, 0x4 full bind. The constructor's invalidateAll replaces the
     * -1 start with 0x4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickBinding clickCallback1;

    public NetworkItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private NetworkItemBinding(View root, Object[] bindings) {
        super(null, root
                , (ShapeableImageView) bindings[1]
                , (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        
        this.rootLayout.setTag(null);
        ((ShapeableImageView) this.icon).setTag(null);
        ((MaterialTextView) this.label).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its listener and source id 1. _internalCallbackOnClick
        // ignores the id, so any source leads to the same selection.
        clickCallback1 = new ClickBinding(this, 0x1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.data = (BridgeNetworkEntity) variable;
            synchronized(this) {
                 dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (8 == variableId) {
            this.extra = (OnSelected) variable;
            synchronized(this) {
                 dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BridgeNetworkEntity itemNetwork = (BridgeNetworkEntity) data;
        OnSelected viewModel = (OnSelected) extra;

        // Without a listener the click does nothing. The entity may be null and is passed on as
        // is.
        if (viewModel != null) {
            viewModel.onSelect(itemNetwork);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemNetworkName = null;
        String itemNetworkImageUrl = null;
        BridgeNetworkEntity itemNetwork = (BridgeNetworkEntity) data;

        // 0x1: item changed, 0x4: initial bind
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null entity the name and URL stay null, and those nulls are still pushed to
            // the icon and label below.
            if (itemNetwork != null) {
                itemNetworkName = itemNetwork.getName();
                itemNetworkImageUrl = itemNetwork.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full bind, because the callback reads the listener when clicked
            // and needs no reattaching.
            this.rootLayout.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ShapeableImageView iconView = (ShapeableImageView) this.icon;
            StringUtils.applyThemeColor(iconView, R.drawable.ic_all_networks, iconView, itemNetworkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.label, itemNetworkName);
        }
    }
}
