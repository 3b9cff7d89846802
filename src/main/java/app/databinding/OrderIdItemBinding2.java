/*
 * Binds an order id row: the title shows the item's id, and tapping the image reports that id to
 * an OrderIdListeners. Dirty bit 1 is the item, bit 2 the listeners and bit 4 the initial pass.
 * The click path reads item and listeners when the tap happens, so only the title text depends on
 * executeBindings running after setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

public final class OrderIdItemBinding2 extends OrderIdItemBinding implements OnClickListener$Listener {

    @Nullable
    public final ClickBinding mCallback4;
    public long mDirtyFlags = -1L;


    /**
     * Maps R.id.name to slot 3 so mapBindings can place that view in the array, since the view is
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 3);
    }

    public OrderIdItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private OrderIdItemBinding2(View root, Object[] bindings) {
        // Slot 2 is the image, 0 the container and 1 the title, passed in the order the base
        // constructor takes them.
        super(null, root, (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        MaterialTextView nameView = (MaterialTextView) bindings[3];
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created with id 1, though _internalCallbackOnClick ignores the id because the image is
        // the only clickable view.
        this.mCallback4 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        OrderIdItem item = this.item;
        OrderIdListeners listeners = this.listeners;
        // Both listeners and item must be set, otherwise the tap is dropped without error.
        if (listeners != null) {
            if (item != null) {
                listeners.clickCopyOrderId(item.getId());
            }
        }
    }

    @Override
    public void executeBindings() {
        long mD;
        String id = null;
        synchronized (this) {
            mD = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderIdItem item = this.item;
        // Mask 5 is item plus initial pass, so a later setItem alone (flags 1) still updates the
        // title. A null item leaves id null and the title is set to null.
        if ((5 & mD) != 0) {
            if (item != null) {
                id = item.getId();
            }
        }
        // Only the initial pass attaches the click listener; flags 1 from setItem leave it
        // untouched.
        if ((mD & 4) != 0) {
            this.image.setOnClickListener(this.mCallback4);
        }

        if ((mD & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, id);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setItem((OrderIdItem) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            this.listeners = (OrderIdListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setItem(OrderIdItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
