/*
 * Binds the token filter dialog's list to an adapter variable. Dirty bit 1 marks a new adapter and
 * bit 4 the first pass after invalidateAll, and executeBindings sets the RecyclerView's adapter
 * when either is present. The view model variable is accepted and stored but sets no dirty bit,
 * because no binding step reads it. There are no click callbacks and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenContract;
import com.google.android.material.textview.MaterialTextView;

import app.poolconfig.TokenFilterAdapter;

public final class TokenFilterBinding extends TokenFilterBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Slot 2 is the title; mapBindings is sized for three slots, with slots 0 and 1 filled
        // from binding tags.
        VIEW_IDS.put(R.id.title, 2);
    }

    public TokenFilterBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 3, null, VIEW_IDS));
    }

    // Receives the views looked up once from the layout.
    private TokenFilterBinding(View rootView, Object[] bindings) {
        super(rootView, (RecyclerView) bindings[1], (MaterialTextView) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) recyclerView).setTag(null);
        rootView.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TokenFilterAdapter adapter = (TokenFilterAdapter) this.adapter;
        // Mask 5 covers bit 1 and bit 4. Example: after the first pass, setVariable(2, a) leaves
        // flags at 1, so the new adapter is applied.
        if ((dirtyFlags & 5L) != 0) {
            ((RecyclerView) recyclerView).setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which still passes the mask of 5 on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 2 is the adapter; it is the only variable that marks the binding dirty.
        if (2 == i) {
            adapter = (TokenFilterAdapter) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (23 == i) {
            // Stored without a dirty bit or rebind request, since executeBindings does not use the
            // view model.
            viewModel = (DialogFilterTokenContract) obj;
            return true;
        }
        return false;
    }
}
