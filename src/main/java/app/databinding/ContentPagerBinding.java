package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.h_2;

import com.veltero.app.ui.fragment.general.pager.ContentContract;
import com.veltero.wallet.app.R;

/**
 * Binding with a single root FrameLayout and no expressions; bit 2 only marks the initial pass.
 */
public final class ContentPagerBinding extends ContentBinding {

    public long dirtyFlags = -1L;

    public ContentPagerBinding(View view) {
        Object[] bindings;
        bindings = h_2.j(view, 1, null, null);
        super(view, 0, null);
        FrameLayout fragmentWrapper = (FrameLayout) bindings[0];
        fragmentWrapper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int bindingLocalizedId, Object object) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object object) {
        boolean result;
        // Variable 23 stores viewModel without marking a flag, and c() binds nothing, so setting
        // it never changes the views. Any other id returns false.
        if (23 == variableId) {
            this.viewModel = (ContentContract.ViewModel) object;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void c() {
        // Only clears the flags, so g() reports pending work until the first pass and false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
