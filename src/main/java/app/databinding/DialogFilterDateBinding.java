/*
 * Binds a date-filter dialog layout. mapBindings splits the root into three view slots, and the
 * binding keeps a DateFilterAdapter and a contract object as variables. Setting the adapter marks
 * a dirty bit and requests a rebind; executeBindings then takes and clears the bits under the
 * instance lock and sets the adapter on the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.date.DateFilterAdapter;
import com.veltero.wallet.app.R;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateContract;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFilterDateBinding extends DialogFilterDateBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.title has no binding tag, so mapBindings places it by id in slot 2; slots 0 and 1
        // come from view tags.
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Bit 0x1 marks a changed adapter and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public DialogFilterDateBinding(
            View root
    ) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogFilterDateBinding(
            View root,
            Object[] bindings
    ) {
        super(root, (RecyclerView) bindings[1], (MaterialTextView) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            this.adapter = (DateFilterAdapter) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            this.contract = (DialogFilterDateContract) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DateFilterAdapter adapter = (DateFilterAdapter) this.adapter;
        // Mask 0x5 covers the adapter bit and the full-rebind bit. For example, flags 0x1 after
        // setVariable(2, a) and flags 0x4 after invalidateAll both reach setAdapter; a null
        // adapter is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ((RecyclerView) this.recyclerView).setAdapter(adapter);
        }
    }
}
