/*
 * Binds the update-downloaded dialog's two buttons. The constructor builds two click listeners
 * carrying ids 2 and 1, and the first bind attaches them to the cancel and install buttons.
 * _internalCallbackOnClick switches on sourceId: 2 calls clickBack and 1 calls clickUpdate, each
 * only when a view model is set. The view model is the only variable (id 23, bit 0x1); because the
 * handlers read it at click time, executeBindings has nothing to redo for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract;
import com.veltero.wallet.app.R;

import app.binding.ClickBinding;

public final class UpdateDownloadedDialogBinding2 extends UpdateDownloadedDialogBinding implements OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id: updateContent into slot 3 and the title into slot 4. With the
        // root and two buttons in slots 0–2, that is 5 slots.
        sViewsWithIds.put(R.id.updateContent, 3);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.title, 4);
    }

    // listeners
    public final ClickBinding mCallback2;
    public final ClickBinding mCallback1;

    public UpdateDownloadedDialogBinding2(@Nullable View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private UpdateDownloadedDialogBinding2(View view, Object[] bindings) {
        // The base receives the two buttons, slot 2 first and slot 1 second.
        super(null, view, (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.cancelButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.installButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new ClickBinding(this, 2);
        // mCallback2, attached to the cancel button, carries id 2; mCallback1, attached to the
        // install button, carries id 1.
        this.mCallback1 = new ClickBinding(this, 1);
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
            // 0x2 is the only bit executeBindings tests, so the first bind attaches both
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false.
        if (23 == variableId) {
            this.viewModel = (UpdateDownloadedDialogContract.ViewModel) variable;
            synchronized(this) {
                // Bit 0x1 is never tested in executeBindings, so a rebind after a new view model
                // writes nothing.
                mDirtyFlags |= 0x1L;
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
        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            case 1: {
                // viewModel
                com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickUpdate();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached once, on the initial-bind bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback2);
            this.installButton.setOnClickListener(this.mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
