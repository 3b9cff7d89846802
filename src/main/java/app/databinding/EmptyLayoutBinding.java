package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;

/**
 * Binding for a layout with no variables or observed fields. It only tracks the initial-binding
 * bit.
 */
public final class EmptyLayoutBinding extends EmptyBindingBase {
    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(View root) {
        this(root, androidx.databinding.h_2.j(root, 1, null, null));
    }

    private EmptyLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void c() {
        // Clears the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
