/*
 * Binds a Sol gas item's description text into one text view. setItem stores the item and marks
 * bit 1, and invalidateAll marks bit 2. executeBindings takes and clears the flags under the lock
 * and sets the text whenever either bit is set. The nonce view is located but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionGasBinding5 extends TransactionGasBinding4 {

    /**
     * Maps the nonce view id to slot 2 so mapBindings finds it even though it has no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nonce, 2);
    }
    /**
     * Starts at -1 so the first pass binds the description. Bit 1 means the item changed; bit 2
     * means a full refresh.
     */
    public long dirtyFlags = -1;

    public TransactionGasBinding5(View root) {
        // Three slots: slot 0 is the root ConstraintLayout, slot 1 is the description passed to
        // the superclass, and slot 2 is the nonce.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TransactionGasBinding5(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1]);
        MaterialTextView nonce = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        gasDesc.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionGasItem.Sol item = this.item;
        String itemGasDesc = null;

        // Either bit triggers the update. For example, the first pass has dirty = -1, and -1 & 3 =
        // 3.
        long bitField = dirtyFlags & 3;
        if (bitField != 0) {
            // A null item leaves the description null, and the text view is then set with null.
            if (item != null) {
                itemGasDesc = item.getGasDesc();
            }
        }
        if (bitField != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(gasDesc, itemGasDesc);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it is routed through setItem so the dirty bit and
        // notification stay in one place. Any other id returns false.
        if (10 == variableId) {
            setItem((TransactionGasItem.Sol) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 1, notifies property 10 and requests a rebind, so the description
     * updates on the next pass.
     */
    @Override
    public final void setItem(TransactionGasItem.Sol item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
