/*
 * Binds a PayOrderDetailsHeaderItem to a header layout of two image views and a text view. setItem
 * or setVariable stores the item, marks dirty bit 1 and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock. When an item change or a full
 * invalidation is pending, it pushes the item's network icon, token icon and total into the views.
 * invalidateAll, called from the constructor, forces the first pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.payroll.actions.StringUtils;
public final class PayOrderDetailsHeaderBinding2 extends PayOrderDetailsHeaderBinding {
    /**
     * Dirty bits: 1 means the item changed and 2 means a full rebind is pending. The -1L start
     * value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PayOrderDetailsHeaderBinding2(View root) {
        // Collects the layout's 4 bound views into an array indexed by binding slot; no id-only
        // views are requested.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PayOrderDetailsHeaderBinding2(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setItem arriving mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayOrderDetailsHeaderItem item = this.item;
        // Example: construction sets 2, then setItem ORs in 1, giving 3; 3 & 3 is nonzero, so the
        // views update. A later pass with no new bits yields 0 and touches nothing.
        long itemFlags = dirtyFlags & 3L;
        String networkIcon;
        String tokenIcon;
        String total;
        // A null item still reaches the views as three nulls, which clears values left by an
        // earlier item.
        if (itemFlags != 0L && item != null) {
            networkIcon = item.getNetworkIcon();
            tokenIcon = item.getTokenIcon();
            total = item.getTotal();
        } else {
            networkIcon = null;
            tokenIcon = null;
            total = null;
        }
        if (itemFlags != 0L) {
            ShapeableImageView leftIcon = this.leftIcon;
            // Both icons are given the same ic_all_networks drawable resource, each alongside its
            // own icon string.
            StringUtils.applyThemeColor(leftIcon, R.drawable.ic_all_networks, leftIcon, networkIcon);
            ShapeableImageView rightIcon = this.rightIcon;
            StringUtils.applyThemeColor(rightIcon, R.drawable.ic_all_networks, rightIcon, tokenIcon);
            TextViewBindingAdapter.setText(this.title, total);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 already makes executeBindings refresh every
            // view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 10 is the id of the item variable. Any other id returns false to tell the caller it was
        // not handled.
        if (10 == variableId) {
            this.setItem((PayOrderDetailsHeaderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(PayOrderDetailsHeaderItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 10 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
