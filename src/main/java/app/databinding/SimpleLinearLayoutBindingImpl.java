/*
 * Binding for a layout made of a single LinearLayoutCompat with nothing bound to it. It keeps only
 * the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.veltero.wallet.app.R;

public final class SimpleLinearLayoutBindingImpl
        extends EmptyBindingBase {

    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    public SimpleLinearLayoutBindingImpl(View view) {
        // One slot, the root, with no id map.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private SimpleLinearLayoutBindingImpl(View view, Object[] objArr) {
        super(view, 0, null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
