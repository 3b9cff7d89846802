/*
 * Concrete data binding for a dialog with a RecyclerView and a title, where the only value it
 * binds is the list adapter. Setting the adapter through setVariable sets dirty bit 1 and requests
 * a rebind. invalidateAll sets the full-rebind bit 4. executeBindings clears the flags under the
 * lock and attaches the adapter when bit 1 or bit 4 is set. The view model variable is stored but
 * never updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogContract;
import com.google.android.material.textview.MaterialTextView;

import app.token.TokenChooserAdapter;

public final class ChooseTokenDialogBinding2 extends ChooseTokenDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The title goes into slot 2 of the three-slot array built by mapBindings; the constructor
        // reads the root from slot 0 and the list from slot 1.
        viewIds.put(R.id.title, 2);
    }

    public ChooseTokenDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // The views are mapped once and shared with the superclass constructor.
    private ChooseTokenDialogBinding2(View root, Object[] components) {
        super(root, (RecyclerView) components[1], null);
        MaterialTextView title = (MaterialTextView) components[2];
        ((ConstraintLayout) components[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Replaces the initial -1 flags with 4, so the first executeBindings attaches whatever
        // adapter has been set by then.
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
            // Flags are read and cleared together under the lock, so a setVariable that lands
            // during this pass is kept for the next pass instead of being lost.
            l0 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TokenChooserAdapter tokenChooserAdapter = this.adapter;
        // 5 is bit 1 (adapter) plus bit 4 (full rebind). For example, a fresh binding holds 4,
        // setVariable(2, a) ORs in 1 to make 5, and the adapter is attached; a null adapter is
        // passed on as it is.
        if ((l0 & 5) != 0L) {
            recyclerView.setAdapter(tokenChooserAdapter);
        }
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean hasSetVariable;
        // Id 2 is the adapter and id 23 the view model; any other id returns false so the caller
        // knows the variable was not handled.
        if (2 == id) {
            this.adapter = (TokenChooserAdapter) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            hasSetVariable = true;
        } else if (23 == id) {
            this.viewModel = (ChooseTokenDialogContract.ViewModel) object;
            hasSetVariable = true;
        } else {
            hasSetVariable = false;
        }
        return hasSetVariable;
    }
}
