package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem$Sol;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionGasBinding5 extends TransactionGasBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nonce, 2);
    }
    public long dirtyFlags = -1;

    public TransactionGasBinding5(View root) {
        // 3 slots: 0 is the root layout, 1 the gas description and 2 the nonce view.
        Object[] bindings = androidx.databinding.h_2.j(root, 3, null, sViewsWithIds);
        MaterialTextView nonce = (MaterialTextView) bindings[2];
        super(null, root, (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        gasDesc.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionGasItem$Sol item = this.item;
        String itemGasDesc = null;

        // Mask 3 means item changed (1) or initial bind (2). A null item clears the gas
        // description text.
        long bitField = dirtyFlags & 3;
        if (bitField != 0) {
            if (item != null) {
                itemGasDesc = item.getGasDesc();
            }
        }
        if (bitField != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(gasDesc, itemGasDesc);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Initial-bind bit, set by the constructor before any item exists.
            dirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted. It goes through setItem, so both ways of setting the item mark
        // the same bit.
        if (10 == variableId) {
            setItem((TransactionGasItem$Sol) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(TransactionGasItem$Sol item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(10);
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
