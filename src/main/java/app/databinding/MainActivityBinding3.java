/*
 * Binds the main activity's root frame layout and holds a view model, but pushes nothing into
 * views. setVariable only stores the view model for id 23, and executeBindings only clears the
 * dirty bits. invalidateAll still schedules a pass, so hasPendingBindings reports true until that
 * pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.activity.main.MainActivityContract;
import com.veltero.wallet.app.R;

public final class MainActivityBinding3 extends MainActivityBinding2 {

    public long dirtyFlags = -1;

    public MainActivityBinding3(View view) {
        // One view slot, the root, and no id-to-slot map.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private MainActivityBinding3(View view, Object[] objArr) {
        super(view, 0, null);
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        // No dirty bit is set and no rebind is requested, because no view reads the view model.
        this.viewModel = (MainActivityContract.ViewModel) obj;
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
