/*
 * Binds the token balance dialog layout, whose only bound effect is attaching the presenter to the
 * recycler view. setVariable accepts the presenter and the view model, but only the presenter sets
 * a dirty bit. executeBindings clears the flags under the lock and sets the adapter when bit 1 or
 * the full-rebind bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract;

import defaults.TokenDiffCallback;

public final class TokenBalanceBinding extends TokenDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The untagged title takes slot 2 of the three that mapBindings fills, after the scroll
        // view at 0 and the recycler at 1.
        sViewsWithIds.put(R.id.title, 2);
    }

    // Bits: 1 = adapter, 4 = full rebind
    public long dirtyFlags = -1L;

    public TokenBalanceBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TokenBalanceBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1], null);
        ((NestedScrollView) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            this.presenter = (TokenDiffCallback) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            // Stores the view model without marking a bit or requesting a rebind, since
            // executeBindings never reads it.
            this.viewModel = (TokenDialogContract.ViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No flows or observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TokenDiffCallback presenter = this.presenter;
        // Matches a new presenter or the initial full rebind, so the adapter is set at least once
        // after construction.
        long dirtyFlagsContract = dirtyFlags & 0x5L;
        if (dirtyFlagsContract != 0) {
            this.recyclerView.setAdapter(presenter);
        }
    }

}
