/*
 * Binds one row of a network filter list. A DialogFilterNetworkItem supplies the title and leading
 * icon, a Boolean sets the trailing icon's visibility, and a root click passes the item to an
 * OnSelected callback. setVariable stores each value in a base-class field and sets its own dirty
 * bit: 1 for the callback, 2 for the item, 4 for the flag. invalidateAll sets bit 8 for the first
 * bind. executeBindings updates only the views whose masks meet the pending bits, and the click
 * handler reads the fields at click time.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;
import app.platform.NavigationHelper;

public final class DialogFilterNetworkItemBinding extends ComponentBindingBase implements OnClickListener$Listener {
    public final ClickBinding clickListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DialogFilterNetworkItemBinding(View root) {
        // No id map is passed, so all four views in slots 0 to 3 are located by their layout tags.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private DialogFilterNetworkItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ShapeableImageView) this.leadingIcon).setTag(null);
        ConstraintLayout parent = (ConstraintLayout) bindings[0];
        this.rootLayout = parent;
        parent.setTag(null);
        ((MaterialTextView) this.titleText).setTag(null);
        ((ShapeableImageView) this.trailingIcon).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The base fields are used under their own names: data holds the callback, subtitleText
        // holds the item and amountText holds the selected flag.
        if (8 == variableId) {
            this.data = (OnSelected) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        if (10 == variableId) {
            this.subtitleText = (DialogFilterNetworkItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (11 != variableId) {
            return false;
        }
        this.amountText = (Boolean) variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        StringResArgs name;
        String iconUrl;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogFilterNetworkItem item = (DialogFilterNetworkItem) this.subtitleText;
        Boolean selected = (Boolean) this.amountText;
        boolean iconUrlNull = false;
        String iconSource = null;
        // Mask 10 is bits 2 and 8, so the title and icon are recomputed when the item changes or
        // on the first bind; otherwise name and iconUrl stay null and are not applied.
        if ((dirtyFlags & 10) != 0) {
            if (item != null) {
                name = item.getName();
                iconUrl = item.getIconUrl();
            } else {
                iconUrl = null;
                name = null;
            }
            iconUrlNull = iconUrl == null;
            if ((dirtyFlags & 10) != 0) {
                if (iconUrlNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            iconUrl = null;
            name = null;
        }
        if ((dirtyFlags & 10) != 0) {
            // A null icon URL is replaced with an empty string before it reaches applyThemeColor,
            // which also receives ic_all_networks.
            iconSource = iconUrlNull ? "" : iconUrl;
        }
        if ((dirtyFlags & 10) != 0) {
            ShapeableImageView icon = (ShapeableImageView) this.leadingIcon;
            StringUtils.applyThemeColor(icon, R.drawable.ic_all_networks, icon, iconSource);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) this.titleText, name);
        }
        // Only bit 8 attaches the listener, so it is set once; a later callback change needs no
        // rebind because the click handler reads data when clicked.
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Mask 12 is bits 4 and 8. For example, setVariable(11, TRUE) after the first bind leaves
        // dirtyFlags at 4, which fails masks 10 and 8 but passes 12, so only the trailing icon's
        // visibility is updated.
        if ((dirtyFlags & 12) != 0) {
            NavigationHelper.setVisible((ShapeableImageView) this.trailingIcon, selected);
        }
    }

    @Override // com.veltero.app.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        OnSelected callback = (OnSelected) this.data;
        DialogFilterNetworkItem item = (DialogFilterNetworkItem) this.subtitleText;
        // A null callback drops the click; the item is null if none was ever set.
        if (callback != null) {
            callback.onSelect(item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
