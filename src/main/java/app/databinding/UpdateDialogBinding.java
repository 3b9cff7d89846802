/*
 * Binds an update dialog, with a message and two buttons, to an UpdateDialogContract.ViewModel
 * through a single StateFlow of UpdateDialogExtra. setVariable and changes to that flow only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the
 * flow's value and writes the version message and one button's visibility. Button clicks come back
 * through _internalCallbackOnClick and reach the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogExtra;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class UpdateDialogBinding extends UpdateAvailableDialogBinding implements OnClickListener$Listener {

    public static final SparseIntArray viewIdToIndex;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4; it is only
     * accessed inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // listeners
    public final ClickBinding updateListener;
    public final ClickBinding closeListener;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 4 is found by id but is not passed to the super constructor.
        viewIdToIndex.put(R.id.updateContent, 4);
    }

    public UpdateDialogBinding(View view) {
        this(view, bindViews(view));
    }

    private UpdateDialogBinding(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 go to the super constructor in its
        // parameter order.
        super(null, view, (MaterialButton) bindings[3], (MaterialTextView) bindings[1], (MaterialButton) bindings[2]);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 select clickUpdate and clickClose in _internalCallbackOnClick; with
        // no view model set, a click does nothing.
        this.updateListener = new ClickBinding(this, 1);
        this.closeListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIdToIndex);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                UpdateDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickUpdate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpdateDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickClose();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateDialogContract.ViewModel viewModel = this.viewModel;
        // 0x7 covers all three flags, so the data block runs on a data change, a new view model or
        // a full invalidate.
        long dataDirtyFlags = dirtyFlags & 0x7L;
        StateFlow<UpdateDialogExtra> flow = null;
        boolean dataForceUpdate = false;
        UpdateDialogExtra data = null;
        String androidComVelteroNewVe = null;
        String dataVersion = null;

        if (dataDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.data
                flow = viewModel.getData();
            }
            // Slot 0 must match case 0 in onFieldChange; a null flow clears that slot's observer.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);

            if (flow != null) {
                // read viewModel.data.getValue()
                data = flow.getValue();
            }

            if (data != null) {
                // read data.version
                dataVersion = data.getVersion();
                // read data.forceUpdate
                dataForceUpdate = data.getForceUpdate();
            }

            // Formatted on every data pass, with dataVersion still null when there is no view
            // model or no data.
            androidComVelteroNewVe = this.messageText.getResources().getString(R.string.new_version_available_s, dataVersion);
            // read !data.forceUpdate
            dataForceUpdate = !dataForceUpdate;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate (0x4), not when the view model or data changes.
            this.confirmButton.setOnClickListener(this.closeListener);
            this.cancelButton.setOnClickListener(this.updateListener);
        }
        if (dataDirtyFlags != 0) {
            // confirmButton is visible only when forceUpdate is false, or when there is no data at
            // all.
            NavigationHelper.setVisible(this.confirmButton, dataForceUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidComVelteroNewVe);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeData((StateFlow<UpdateDialogExtra>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false, so no rebind follows.
     */
    private boolean onFieldChangeData(StateFlow<UpdateDialogExtra> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Accepts only id 23, the view model. Bit 0x2 makes the next pass re-read data from the new
     * view model and re-register its flow, but the button listeners are not attached again.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (23 == variableId) {
            this.viewModel = (UpdateDialogContract.ViewModel) variable;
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

    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
