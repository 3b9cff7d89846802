/*
 * Binds the payroll employer change-address confirmation dialog. It shows the view model's address
 * in descriptionView and a message built from its name in messageText, and observes both as state
 * flows in local fields 0 and 1. Two ClickBinding callbacks route the yes and back buttons to the
 * view model. Changes set bits in dirtyFlags; executeBindings takes and clears them under the lock
 * and updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerChangeAddressBinding extends PayrollEmployerChangeAddressDialogBinding implements OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Untagged views take slots 5 to 7 in the array of 8 that mapBindings fills; tagged views
        // take slots 0 to 4.
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.newAddressTitle, 7);
    }

    /**
     * The source ids 1 and 2 passed to these callbacks select the branch in
     * _internalCallbackOnClick.
     */
    public final ClickBinding clickCallbackBack;
    public final ClickBinding clickCallbackYes;

    public final MaterialTextView descriptionView;

    // Bits: 1 = address changed, 2 = name changed, 4 = view model, 8 = full rebind
    public long dirtyFlags = -1L;

    public PayrollEmployerChangeAddressBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PayrollEmployerChangeAddressBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialTextView) bindings[1]);
        backButton.setTag(null);
        yesButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        descriptionView = (MaterialTextView)bindings[2];
        descriptionView.setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks read this.viewModel only at click time, so a later view model needs no new
        // listener. This is why executeBindings attaches them only on a full rebind.
        clickCallbackBack = new ClickBinding(this, 2);
        clickCallbackYes = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 suffices because bit 8 is in every mask executeBindings checks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false and changes nothing.
        if (23 == variableId) {
            this.viewModel = (PayrollEmployerChangeAddressDialogContract.ViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the address flow and 1 is the name flow, matching the ids passed to
            // updateStateFlowRegistration.
            case 0 :
                return onChangeViewModelAddress((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(StateFlow<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(StateFlow<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an emission during binding sets new bits for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelNameGet = null;
        StateFlow<java.lang.String> viewModelAddress = null;
        StateFlow<java.lang.String> viewModelName = null;
        java.lang.String template31ParamViewModelName = null;
        PayrollEmployerChangeAddressDialogContract.ViewModel viewModel = this.viewModel;
        long dirtyFlagsContract = dirtyFlags & 0xfL;
        if (dirtyFlagsContract != 0) {
            // 0xd matches address, view model or a full rebind; 0xe matches name, view model or a
            // full rebind. For example, a name emission sets 0x2, so only 0xe matches and the
            // address text is left as it was.
            long dirtyFlagsContract17 = dirtyFlags & 0xdL;
            long dirtyFlagsContract18 = dirtyFlags & 0xeL;
            if (dirtyFlagsContract17 != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                // Registers the address flow, or null when there is no view model, so its
                // emissions come back through onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.getValue();
                }
            }
            if (dirtyFlagsContract18 != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.getValue();
                }
                // Formats the string resource with the current name as its argument; with no view
                // model or no name, the argument is null.
                template31ParamViewModelName = messageText.getResources()
                .getString(R.string.are_you_sure_change_owner, viewModelNameGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(clickCallbackBack);
            this.yesButton.setOnClickListener(clickCallbackYes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Renders the formatted message as HTML through the shared helper.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setHtmlText(this.messageText, template31ParamViewModelName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // A click made before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                PayrollEmployerChangeAddressDialogContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickYes();
                }
                break;
            }
            case 2: {
                PayrollEmployerChangeAddressDialogContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
        }
    }
}
