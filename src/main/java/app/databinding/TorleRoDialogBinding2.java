/*
 * Binds a dialog's RecyclerView to an adapter variable; the view model variable is accepted but
 * affects no view. Dirty bits are 1 for an adapter change and 4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.torlero.TorleRoAdapter;
import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class TorleRoDialogBinding2 extends TorleRoDialogBinding {

    /**
     * title has an id but no expression, so mapBindings places it in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    public TorleRoDialogBinding2(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TorleRoDialogBinding2(View view, Object[] views) {
        // Slot 1 is the bound list and slot 0 the NestedScrollView root.
        super(view, (RecyclerView) views[1], null);
        MaterialTextView titleText = (MaterialTextView) views[2];
        ((NestedScrollView) views[0]).setTag(null);
        this.tokenList.setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TorleRoAdapter torleRoAdapter = this.adapter;
        // 5 is 4|1, so the adapter is set on a full rebind or after setVariable with id 2,
        // including a null adapter.
        if ((flags & 5) != 0) {
            this.tokenList.setAdapter(torleRoAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone suffices since the single mask in executeBindings contains it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            this.adapter = (TorleRoAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (23 != variableId) {
            return false;
        } else {
            // Nothing in executeBindings reads the view model, so no dirty bit is set and no
            // rebind is requested.
            this.viewModel = (TorleRoDialogContract.ViewModel) value;
            return true;
        }
    }
}
