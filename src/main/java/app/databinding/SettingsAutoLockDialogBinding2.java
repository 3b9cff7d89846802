/*
 * Binds the auto-lock settings dialog. setVariable stores an AutoLockListAdapter (id 2, bit 0x1)
 * or a view model (id 23, bit 0x2). executeBindings attaches the confirm button's click listener
 * on the first bind and hands the adapter to the options list. A confirm click calls clickBack on
 * the view model when one is set. Setting the view model sets its bit and requests a rebind, but
 * no branch in executeBindings tests that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract;

import app.config.limits.AutoLockListAdapter;
import app.binding.ClickBinding;

public final class SettingsAutoLockDialogBinding2 extends SettingsAutoLockDialogBinding implements OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, into slot 3; the root scroll view, list and button fill
        // slots 0–2, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.title, 3);
    }

    // listeners
    public final ClickBinding callback;

    public SettingsAutoLockDialogBinding2(@Nullable View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }
    private SettingsAutoLockDialogBinding2(View view, Object[] bindings) {
        // The confirm button comes from slot 2 and the options list from slot 1.
        super(null, view, (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.confirmButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.optionsList.setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // listeners
        this.callback = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks in executeBindings, so the first bind attaches the listener
            // and sets the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the adapter and id 23 the view model; any other id returns false.
        if (2 == variableId) {
            this.adapter = (AutoLockListAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            this.viewModel = (SettingsAutoLockDialogContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored while no view model is set; the view model is read at click time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickBack();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        AutoLockListAdapter adapter = this.adapter;

        // Only the initial-bind bit attaches the click listener, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.callback);
        }
        // 0x5 is the adapter bit plus the initial bit. Example: setting only the view model gives
        // 0x2 & 0x5 = 0, so the list keeps its adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.optionsList.setAdapter(adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
