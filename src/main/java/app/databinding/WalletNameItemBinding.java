/*
 * Binds a two-text row to a WalletNameItem held in the base's data field: headerView shows the
 * item's icon string and subtitleView its name. setVariable with id 10 stores the item and sets
 * bit 1, invalidateAll sets bit 2, and executeBindings applies both texts when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.WalletNameItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class WalletNameItemBinding extends ActionHeaderBindingBase {

    public long dirtyFlags = -1;

    public WalletNameItemBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private WalletNameItemBinding(View view, Object[] views) {
        // Zero local fields; the two text views come from slots 1 and 2, and slot 0 is the
        // ConstraintLayout root.
        super(null, view, 0, (MaterialTextView) views[1], (MaterialTextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        ((MaterialTextView) this.headerView).setTag(null);
        ((MaterialTextView) this.subtitleView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String name;
        String icon;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A non-null value of another type in data would throw ClassCastException here.
        WalletNameItem walletNameItem = ((WalletNameItem) this.data);
        long itemChanged = flags & 3;
        // A null item leaves both strings null, so the texts are cleared rather than kept.
        if (itemChanged != 0 && walletNameItem != null) {
            name = walletNameItem.getName();
            icon = walletNameItem.getIcon();
        } else {
            name = null;
            icon = null;
        }
        if (itemChanged != 0) {
            // headerView receives getIcon() and subtitleView receives getName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.headerView, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.subtitleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 alone suffices since mask 3 includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there are no field changes, so this returns false every time.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 10 is handled; other ids return false without touching data.
        if (10 != variableId) {
            return false;
        }
        this.data = (WalletNameItem) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }
}
