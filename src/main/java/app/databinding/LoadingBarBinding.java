/*
 * Binds a layout that has no variables and no observed values, so a binding pass only clears
 * mDirtyFlags; the loading_bar ProgressBar from slot 1 is stored in bindingData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.veltero.wallet.app.R;

public final class LoadingBarBinding extends BaseItemBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.loading_bar, 1);
    }

    public long mDirtyFlags = -1L;

    public LoadingBarBinding(View root) {
        // Two slots are used: the root RelativeLayout in slot 0 and loading_bar in slot 1 through
        // VIEWS_WITH_IDS.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, VIEWS_WITH_IDS));
    }
    private LoadingBarBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.bindingData = (ProgressBar) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings return false after a single pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
