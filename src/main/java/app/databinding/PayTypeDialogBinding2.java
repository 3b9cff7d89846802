/*
 * Concrete data binding for a pay-type dialog with a RecyclerView and a title, where the only
 * value it binds is a PayTypeAdapter held in the presenter field. Setting id 2 sets dirty bit 1
 * and requests a rebind. invalidateAll sets bit 4. executeBindings clears the flags under the lock
 * and attaches the adapter when either bit is set. The view model set through id 23 is stored
 * without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.payType.PayTypeDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.payType.PayTypeAdapter;

public final class PayTypeDialogBinding2 extends PayTypeDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The title goes into slot 2 of the three-slot array; the constructor reads the root from
        // slot 0 and the list from slot 1.
        viewIds.put(R.id.title, 2);
    }

    public PayTypeDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // The views are mapped once and shared with the superclass constructor.
    private PayTypeDialogBinding2(View root, Object[] components) {
        super(root, (RecyclerView) components[1], (Object) null);
        MaterialTextView title = (MaterialTextView) components[2];
        ((ConstraintLayout) components[0]).setTag((Object) null);
        recyclerView.setTag((Object) null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Replaces the initial -1 flags with 4, so the first pass attaches the adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l0;
        synchronized (this) {
            // The snapshot and reset happen in one locked block, so a concurrent setVariable
            // leaves its bit for the next pass.
            l0 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayTypeAdapter payTypeAdapter = this.presenter;
        // 5 is the adapter bit 1 plus the full-rebind bit 4. For example, flags 4 | 1 = 5 after
        // one setVariable(2, …) attaches the adapter, even when it is null.
        if ((l0 & 5) != 0) {
            recyclerView.setAdapter(payTypeAdapter);
        }
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean hasSetVariable;
        // Id 2 is the adapter and id 23 the view model; other ids return false.
        if (2 == id) {
            this.presenter = (PayTypeAdapter) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            hasSetVariable = true;
        } else if (23 == id) {
            this.viewModel = (PayTypeDialogContract.ViewModel) object;
            hasSetVariable = true;
        } else {
            hasSetVariable = false;
        }
        return hasSetVariable;
    }
}
