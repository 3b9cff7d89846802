/*
 * Binds an empty-list item's two text resources to two text views. setVariable stores the item and
 * marks bit 1 dirty, while invalidateAll marks bit 2; both request a rebind. executeBindings then
 * takes and clears the flags under the lock and rewrites both texts when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.EmptyItemsItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class EmptyItemsBinding extends ActionHeaderBindingBase {
    /**
     * Starts at -1 so every bit is set before the first pass. Bit 1 means a new item; bit 2 means
     * a full refresh.
     */
    public long dirtyFlags = -1;

    public EmptyItemsBinding(View root) {
        // Three slots are mapped: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the
        // text views handed to the superclass.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private EmptyItemsBinding(View root, Object[] bindings) {
        super(null, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((MaterialTextView) headerView).setTag(null);
        ((MaterialTextView) subtitleView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        EmptyItemsItem item = (EmptyItemsItem) data;
        StringResArgs title = null, desc = null;
        // Masking with 3 catches either bit. For example, after only invalidateAll, dirty is 2 and
        // 2 & 3 = 2, so both texts are rebound from the current item.
        long bitField = dirty & 3;
        if (bitField != 0) {
            // A null item leaves both arguments null, and those nulls are still passed to
            // setTextFromArgs below.
            if (item != null) {
                desc = item.getDesc();
                title = item.getTitle();
            }
        }
        if (bitField != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) headerView, desc);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) subtitleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows nothing
        // was stored.
        if (10 == variableId) {
            data = (EmptyItemsItem) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
