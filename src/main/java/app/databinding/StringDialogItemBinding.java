/*
 * Binds a string dialog layout whose only bound value is the adapter of its strings list.
 * setVariable stores the adapter with bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings applies the adapter when either bit is present, while the view model is stored
 * but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import app.itemadapter.StringItemDelegate;
import com.veltero.app.ui.dialogs.string.StringDialogContract;
import com.google.android.material.textview.MaterialTextView;

public final class StringDialogItemBinding extends StringDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the title view by id at index 2, so mapBindings finds it even though it
        // carries no binding tag.
        sViewsWithIds.put(R.id.title, 2);
    }

    public long dirtyFlags = -1L;

    public StringDialogItemBinding(View rootView) {
        // Three views are mapped: 0 container, 1 strings list, 2 title.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private StringDialogItemBinding(View rootView, Object[] bindings) {
        super(rootView, (RecyclerView) bindings[1], null);

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        MaterialTextView title = (MaterialTextView) bindings[2];
        RecyclerView stringsList = (RecyclerView) bindings[1];

        // The title is found by id rather than by tag, so its tag is left as it is.
        container.setTag(null);
        stringsList.setTag(null);
        rootView.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StringItemDelegate adapter = this.adapter;

        // 0x5 is 0x4|0x1, so the adapter is set on the first pass after invalidateAll and again
        // after each new adapter, even when that adapter is null.
        if ((dirtyFlags & 0x5L) != 0) {
            stringsList.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        if (2 == variableId) {
            StringItemDelegate adapter = (StringItemDelegate) variable;
            this.adapter = adapter;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            StringDialogContract.ViewModel viewModel = (StringDialogContract.ViewModel) variable;
            // No dirty bit and no rebind are needed, because executeBindings reads nothing from
            // the view model.
            StringDialogItemBinding.this.viewModel = viewModel;
        } else {
            handled = false;
        }
        return handled;
    }
}
