/*
 * Binds the network-filter dialog's list. setVariable accepts a NetworkFilterAdapter under id 2
 * and a DialogFilterNetworkContract under id 23, and executeBindings hands the adapter to the
 * RecyclerView. Only the adapter sets a dirty bit and requests a rebind. The first bind after
 * construction runs from bit 0x4, which invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkContract;
import com.google.android.material.textview.MaterialTextView;

import app.util2.NetworkFilterAdapter;

public final class DialogFilterNetworkBinding extends DialogFilterNetworkBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, into slot 2; the list in slot 1 and the root in slot 0
        // come from the layout's binding markers, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.title, 2);
    }

    public DialogFilterNetworkBinding(@Nullable View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private DialogFilterNetworkBinding(View view, Object[] bindings) {
        // The base receives the list, the title and null as its third argument.
        super(view, (RecyclerView) bindings[1]
            , (MaterialTextView) bindings[2]
            , null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.networkList).setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies outside the adapter bit, but the 0x5 mask in executeBindings includes it,
            // so the first pass calls setAdapter even while the adapter is still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            this.extra = (NetworkFilterAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            // Storing data sets no dirty flag and requests no rebind, because executeBindings
            // never reads it.
            this.data = (DialogFilterNetworkContract) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // extra
        NetworkFilterAdapter extra = (NetworkFilterAdapter) this.extra;

        // Example: after setVariable(2, adapter) the flags are 0x1, and 0x1 & 0x5 is non-zero, so
        // setAdapter runs; a null adapter detaches the previous one from the list.
        if ((dirtyFlags & 0x5L) != 0) {
            ((RecyclerView) this.networkList).setAdapter(extra);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extra
        flag 2 (0x4L): null
    flag mapping end*/
}
