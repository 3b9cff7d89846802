package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.torlero.TorleRoAdapter;
import com.veltero.wallet.app.R;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogContract;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the token list adapter. Dirty bits: 1 adapter set, 4 full rebind.
 */
public final class TorleRoDialogBinding2 extends TorleRoDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    public TorleRoDialogBinding2(final View view) {
        // views[2] is read below, so the array must hold at least 3 entries.
        this(view, androidx.databinding.h_2.j(view, 3, null, sViewsWithIds));
    }

    private TorleRoDialogBinding2(View view, Object[] views) {
        super(view, (RecyclerView) views[1], null);
        MaterialTextView titleText = (MaterialTextView) views[2];
        ((NestedScrollView) views[0]).setTag(null);
        this.tokenList.setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TorleRoAdapter torleRoAdapter = this.adapter;
        // Mask 5 = 1|4, so the adapter is reapplied when it is replaced or on a full rebind. A
        // null adapter is passed through as is.
        if ((flags & 5) != 0) {
            this.tokenList.setAdapter(torleRoAdapter);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so this binding never turns dirty from a field change.
        return false;
    }

    @Override
    public final boolean p(int variableId, Object value) {
        if (2 == variableId) {
            this.adapter = (TorleRoAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            a(2);
            m();
            return true;
        } else if (23 != variableId) {
            return false;
        } else {
            // The view model is stored but sets no dirty bit and triggers no rebind, because c()
            // never reads it.
            this.viewModel = (TorleRoDialogContract.ViewModel) value;
            return true;
        }
    }
}
