/*
 * Concrete binding for the payroll delete-employee dialog. It maps five views, wires three buttons
 * to view-model actions, and fills the message view with a confirmation string built from the view
 * model's name flow. setVariable (a new view model) and onFieldChange (a new name value) each set
 * a dirty bit and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and applies only the parts they select. Clicks come back through
 * _internalCallbackOnClick, keyed by each callback's id.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.StateFlow;

public final class DeleteUserDialogBinding extends PayrollEmployerEmployeeDeleteDialogBinding implements OnClickListener$Listener {

    // Dirty bits: 0x1 name flow, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;
    public final ClickBinding keepCallback;
    public final ClickBinding backCallback;
    public final ClickBinding skipCallback;

    public DeleteUserDialogBinding(final View view) {
        // mapBindings gathers the layout's five views into an array indexed by slot. Slot 0 is the
        // root NestedScrollView, and slots 1 to 4 go to the super constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private DeleteUserDialogBinding(final View view, final Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialTextView) bindings[1]);
        this.cancelButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        this.messageView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, the key data binding uses
        // to find a view's existing binding.
        view.setTag(R.id.dataBinding, this);
        // Callback ids choose the branch in _internalCallbackOnClick: 1 calls clickKeep, 2 calls
        // clickSkip and 3 calls clickBack. executeBindings then puts keep on confirmButton, back
        // on cancelButton and skip on closeButton.
        this.keepCallback = new ClickBinding(this, 1);
        this.backCallback = new ClickBinding(this, 3);
        this.skipCallback = new ClickBinding(this, 2);
        // Sets the full-rebind bit so the first executeBindings registers the name flow, attaches
        // the click listeners and fills the message.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 on its own already selects every block in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = true;
        // Local field 0 is the name flow registered in executeBindings. An emission (field id 0)
        // marks bit 0x1 and returns true so a rebind follows; any other local field or field id
        // returns false.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                final StateFlow flow = (StateFlow) object;
                if (fieldId == 0) synchronized (this) {
                    this.mDirtyFlags = (0x1L | this.mDirtyFlags);
                    return result;
                }
                result = false;
                return result;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.viewModel = (PayrollEmployerEmployeeDeleteDialogContract.ViewModel) variable;
            synchronized (this) {
                // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the name flow from
                // the new view model and moves the flow registration to it.
                this.mDirtyFlags = (0x2L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        }
        else result = false;
        return result;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Reading and clearing the bits in one locked step means a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
        String getResult = null;
        if ((0x7L & mDirtyFlags) != 0L) {
            StateFlow<String> name = null;
            if (viewModel != null) name = viewModel.getName();
            // Moves observation of local field 0 to the current name flow, or drops it when there
            // is none, so later emissions reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, name);
            if (name != null) getResult = name.getValue();
            // The string is formatted even when there is no view model or flow; in that case the
            // argument passed is null.
            getResult = this.messageView.getResources().getString(R.string.are_you_sure_delete_user, getResult);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((0x4L & mDirtyFlags) != 0L) {
            this.cancelButton.setOnClickListener(this.backCallback);
            this.confirmButton.setOnClickListener(this.keepCallback);
            this.closeButton.setOnClickListener(this.skipCallback);
        }
        if ((0x7L & mDirtyFlags) != 0L) {
            // Uses the same 0x7 mask as the block that computes getResult, so the message is never
            // set from the uncomputed null default.
            AppHelpers.setHtmlText(this.messageView, getResult);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            default:
                break;
            case 1: {
                final PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
                // A click that arrives before a view model is set does nothing; the same holds in
                // each branch.
                if (viewModel != null) {
                    viewModel.clickKeep();
                }
                break;
            }
            case 2: {
                final PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickSkip();
                }
                break;
            }
            case 3: {
                final PayrollEmployerEmployeeDeleteDialogContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
        }
    }
}
