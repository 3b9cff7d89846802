/*
 * Binds a layout that has no variables or observed fields. It maps one view, registers itself as
 * the root's binding tag, and its rebinds only clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;

public final class EmptyLayoutBinding extends EmptyBindingBase {
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to the single
     * initial-binding bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(View root) {
        // mapBindings is asked for one slot, which holds the root ConstraintLayout at index 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private EmptyLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so no variable is reported as unknown even though none is
        // stored.
        return true;
    }
}
