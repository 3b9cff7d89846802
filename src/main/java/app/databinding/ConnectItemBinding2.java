/*
 * Binds a connection row that shows a name, a URL and a logo image, and forwards a click on the
 * row to ConnectListeners.clickConnection with the current item. setItem and setVariable record in
 * mDirtyFlags which input changed and request a rebind. executeBindings takes and clears those
 * bits under the lock, then updates only the views that depend on them. The row listener is
 * attached once per full rebind rather than on each item change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem;
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ConnectItemBinding2 extends ConnectItemBinding implements OnClickListener$Listener {

    /**
     * These views are found by id rather than by binding tag; the arrow goes into slot 4 of the
     * five-slot array, but the constructor keeps no reference to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow, 4);
    }
    /**
     * Bits are 0x1 for item, 0x2 for listeners and 0x4 for a full rebind; the initial -1 is
     * replaced by 4 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickBinding mCallback4;

    public ConnectItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ConnectItemBinding2(View root, Object[] bindings) {
        super(null, root
            , (MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        this.label.setTag(null);
        this.address.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback4 = new ClickBinding(this, 1);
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
        // Variable 10 goes through setItem, so setting the item directly or by id marks the same
        // bit and fires the same change notification.
        if (10 == variableId) {
            setItem((ConnectItem) variable);
        }
        else if (14 == variableId) {
            this.mListeners = (ConnectListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ConnectItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        ConnectItem item = mItem;
        // A changed item or a full rebind refreshes all three views; with a null item they get
        // null text and a null image URL.
        long itemDirty = 0x5L & dirtyFlags;
        String itemName;
        String itemUrl;
        String itemIcon;

        if (itemDirty != 0L && item != null) {
            itemName = item.getName();
            itemUrl = item.getUrl();
            itemIcon = item.getIcon();
        } else {
            itemIcon = null;
            itemName = null;
            itemUrl = null;
        }
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemUrl);
            ViewBindings.loadImage(this.logo, itemIcon, null);
        }
        // Not tied to the item bit, so a new item reuses the existing listener, which reads mItem
        // only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ConnectItem item = mItem;
        ConnectListeners listeners = mListeners;
        // The item is not checked, so clickConnection can receive null when no item has been set.
        if (listeners != null) {
            listeners.clickConnection(item);
        }
    }
}
