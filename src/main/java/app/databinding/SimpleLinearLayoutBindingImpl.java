package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.h_2;

import com.veltero.wallet.app.R;

/**
 * This binding has no variables or observed fields. p reports every id as handled without storing
 * anything, and k never marks anything dirty.
 */
public final class SimpleLinearLayoutBindingImpl
        extends EmptyBindingBase {

    public long dirtyFlags = -1L;

    public SimpleLinearLayoutBindingImpl(View view) {
        Object[] objArr = h_2.j(view, 1, null, null);
        super(view, 0, null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        // Any nonzero value makes g report pending work. c only clears it and touches no view.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int index, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean p(int i, Object obj) {
        return true;
    }
}
