/*
 * Binds a transaction menu dialog, with two text actions and a confirm button, to its view model.
 * It observes no flows: getData() is read only when the view model is set or on a full pass, and
 * the two text actions are enabled only while that value is non-null. The three click listeners
 * are built with the ids 1, 2 and 3, and _internalCallbackOnClick switches on the source id to
 * call clickChangeGas, clickChangeNonce or clickBack.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionErcMenuDialogBinding extends TransactionErcMenuBinding implements OnClickListener$Listener {

    public long mDirtyFlags = -1L;
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;
    public final ClickBinding mCallback74;
    public final ClickBinding mCallback72;
    public final ClickBinding mCallback73;

    public TransactionErcMenuDialogBinding(@NonNull View root) {
        // There are no id-only views, so the id map argument is null. The four slots are the root,
        // the two text views and the button.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private TransactionErcMenuDialogBinding(View root, Object[] bindings) {
        super(null, root,
                (MaterialButton) bindings[3]
        );
        confirmButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        mboundView1 = (MaterialTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (MaterialTextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument matches a case in _internalCallbackOnClick: mCallback73 (1) on
        // mboundView1 calls clickChangeGas, mCallback74 (2) on mboundView2 calls clickChangeNonce,
        // and mCallback72 (3) on confirmButton calls clickBack.
        mCallback74 = new ClickBinding(this, 2);
        mCallback72 = new ClickBinding(this, 3);
        mCallback73 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit and lies inside the 0x3 mask, so this pass both attaches
            // the listeners and applies the enabled states.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            this.viewModel = (TransactionErcMenuDialogContract.ViewModel) variable;
            synchronized (this) {
                // Bit 0x1 alone re-reads getData() and re-applies the enabled states, but leaves
                // the listeners as they are.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered, so a later change to what getData() returns reaches the views
        // only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataJavaLangObjectNull = false;
        TransactionErcMenuDialogContract.ViewModel viewModel = this.viewModel;
        Object viewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getData();
            }


            // True only when data is present; a missing view model also gives false, which
            // disables both text actions.
            viewModelDataJavaLangObjectNull = (viewModelData) != (null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback72);
            this.mboundView1.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setEnabled(viewModelDataJavaLangObjectNull);
            this.mboundView2.setEnabled(viewModelDataJavaLangObjectNull);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        TransactionErcMenuDialogContract.ViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // An unknown sourceId matches no case and does nothing, and each case skips the call when
        // the view model is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickChangeNonce();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickChangeGas();
                }
                break;
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): null
    // flag mapping end
}
