/*
 * Binds the wallet list dialog by handing a WalletItemsAdapter to its RecyclerView. Bit 1 marks a
 * new adapter and bit 4 a full invalidation. The view model is accepted but sets no bit, so
 * executeBindings reacts only to the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.wallet.WalletDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.wallet2.WalletItemsAdapter;

public final class WalletListBinding2 extends WalletDialogBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 2);
        viewIds.put(com.veltero.wallet.app.R.id.divider, 3);
    }

    public WalletListBinding2(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    private WalletListBinding2(View root, Object[] objects) {
        super(null, root, (RecyclerView) objects[1]);

        View divider = (View) objects[3];
        MaterialTextView title = (MaterialTextView) objects[2];

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        this.recyclerView.setTag(null);

        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);

        // invalidateAll sets bit 4 and requests the first rebind, which attaches whatever adapter
        // is stored by then.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The adapter field may still be null at the first full rebind, in which case setAdapter
        // receives null.
        WalletItemsAdapter adapter = this.adapter;

        // Mask 5 is bits 1 and 4. Setting variable 2 sets bit 1 and reattaches the adapter, and
        // invalidateAll's bit 4 does the same.
        if ((dirtyFlags & 5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        switch(variableId) {
            case 2:
                this.adapter = (WalletItemsAdapter) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                return true;
            case 23:
                // the view model is stored but does not trigger a rebind
                this.viewModel = (WalletDialogContract.ViewModel) _variable;
                return true;
        }
        return false;
    }
}
