/*
 * Binding for an info dialog with a title and a description that binds no values to its views. The
 * view model is stored when set through id 23, but no dirty bit is set for it, so executeBindings
 * only clears the flags. hasPendingBindings reports true until the first pass clears the 2 set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class SlippageInfoDialogBinding2 extends SlippageInfoDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Title and description are found by id into slots 1 and 2; the constructor casts them but
        // keeps no reference.
        viewIds.put(R.id.title, 1);
        viewIds.put(com.veltero.wallet.app.R.id.desc, 2);
    }

    public SlippageInfoDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // The views are mapped before the superclass constructor runs.
    private SlippageInfoDialogBinding2(View root, Object[] components) {
        super(root, 0, (Object) null);
        MaterialTextView desc = (MaterialTextView) components[2];
        MaterialTextView title = (MaterialTextView) components[1];
        ((ConstraintLayout) components[0]).setTag((Object) null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit used here; it makes hasPendingBindings report work until the first
            // executeBindings.
            this.dirtyFlags = 2;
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
        synchronized (this) {
            // There are no views to update; clearing the flags under the lock is what lets
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean hasSetVariable;
        if (23 == id) {
            this.viewModel = (SlippageInfoDialogContract.ViewModel) object;
            hasSetVariable = true;
        } else {
            hasSetVariable = false;
        }
        return hasSetVariable;
    }
}
