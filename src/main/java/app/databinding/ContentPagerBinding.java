/*
 * Binds a layout whose root is a single FrameLayout and holds a ContentContract view model given
 * through setVariable. The constructor maps the one view, tags the root with this binding and
 * marks it dirty. dirtyFlags is the only shared state: hasPendingBindings reads it and
 * executeBindings clears it without pushing any value to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.general.pager.ContentContract;
import com.veltero.wallet.app.R;

public final class ContentPagerBinding extends ContentBinding {

    public long dirtyFlags = -1L;

    public ContentPagerBinding(View view) {
        // mapBindings is asked for one slot with no included layouts and no id-only views, so
        // index 0 is the root FrameLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ContentPagerBinding(View view, Object[] bindings) {
        super(view, 0, null);
        FrameLayout fragmentWrapper = (FrameLayout) bindings[0];
        fragmentWrapper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean result;
        // Only variable id 23 is accepted; it stores the view model but sets no dirty bit and
        // requests no rebind.
        if (23 == variableId) {
            this.viewModel = (ContentContract.ViewModel) object;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
