package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.wallet.WalletDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.wallet2.WalletItemsAdapter;

/**
 * Wallet dialog list: binds only the adapter onto recyclerView.
 */
public final class WalletListBinding2 extends WalletDialogBinding {
    /**
     * Bits: 1 adapter set, 4 first pass. Mask 5 is either.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 2);
        viewIds.put(com.veltero.wallet.app.R.id.divider, 3);
    }

    public WalletListBinding2(View root) {

        Object[] objects =
                j
                        (root, 4, null, viewIds);
        // Only recyclerView is passed up; the title and divider are read from slots 2 and 3 but
        // kept in locals.
        super(null, root, (RecyclerView) objects[1]);
        View divider = (View) objects[3];
        MaterialTextView title = (MaterialTextView) objects[2];

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        this.recyclerView.setTag(null);

        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);

        h();
    }

    @Override
    public final boolean k(int localFieldId, int localFieldId2, Object object) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // On the first pass the adapter may still be null, and it is set as such.
        WalletItemsAdapter adapter = this.adapter;

        if ((dirtyFlags & 5L) != 0) {
            // Set again on every adapter change, including a change to null.
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void h() {
        synchronized (this) { dirtyFlags = 4L; }
        m();
    }

    @Override
    public final boolean p(int variableId, Object _variable) {
        switch(variableId) {
            case 2:
                this.adapter = (WalletItemsAdapter) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                a(2);
                m();
                return true;
            case 23:
                // the view model is stored but does not trigger a rebind
                this.viewModel = (WalletDialogContract.ViewModel) _variable;
                return true;
        }
        return false;
    }
}
