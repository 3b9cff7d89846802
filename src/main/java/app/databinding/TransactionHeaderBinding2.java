/*
 * Binds a transaction list header that shows one name. setVariable stores the header and sets a
 * dirty bit, and executeBindings puts the header's name args into the single text view.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionHeaderBinding2 extends TransactionHeaderBinding {
    /**
     * Bits: 1 for the header, 2 for a full rebind. Both are caught by mask 3.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView nameText;

    public TransactionHeaderBinding2(View view) {
        // There is one slot, so the root view itself is the name text.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private TransactionHeaderBinding2(View view, Object[] views) {
        super(view, 0, null);
        this.nameText = (MaterialTextView) views[0];
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        StringResArgs name;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionItem.HeaderName headerName = this.header;
        // Example: setting a header gives j = 1, so its name is read. After construction j = 2
        // with no header, so null args are applied to nameText.
        if ((j & 3) == 0 || headerName == null) {
            name = null;
        } else {
            name = headerName.getName();
        }
        if ((j & 3) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which alone satisfies mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so changes to observed fields never mark this binding
        // dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 10 is accepted. Any other id returns false and leaves the header unchanged.
        if (10 == i) {
            this.header = (TransactionItem.HeaderName) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }
}
