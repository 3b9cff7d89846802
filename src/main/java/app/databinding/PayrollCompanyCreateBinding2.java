/*
 * Binds a payroll company-creation screen to its view model. Three view-model state flows
 * (loading, next-enabled and team name) are watched, and each change sets a bit in dirtyFlags that
 * the next executeBindings pass reads and clears. executeBindings re-reads only the flows whose
 * bits are set, then updates the title text, name input, progress bar and submit button, while
 * listeners are attached only on the first or a full rebind. Header and submit clicks come back
 * through the two callback methods to the view model's clickBack and clickNext. Until setVariable
 * supplies a view model, the flows read as null and clicks do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import app.utils.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollCompanyCreateBinding2 extends PayrollCompanyCreateBinding implements HeaderAction$Listener, OnClickListener$Listener {

    public final ProgressBar progressBar;
    public final DialogBuilder headerListener;

    public final ClickBinding nextClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 16 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Attached to the name input during the initial-bind pass of executeBindings.
     */
    public final TeamNameTextWatcher teamNameWatcher = new TeamNameTextWatcher(this);

    public PayrollCompanyCreateBinding2(View view) {
        // Maps six views from the layout, and their array positions match the casts in the private
        // constructor: 0 root, 1 header, 2 input, 3 title, 4 button, 5 progress bar.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    // Receives the views mapped from the layout so they can be passed to the base constructor
    private PayrollCompanyCreateBinding2(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[3], (HeaderView) bindings[1], (InputView) bindings[2], (MaterialButton) bindings[4]);
        this.titleView.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.nameInput.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // Both listener objects are created once here and reused; executeBindings only attaches
        // them.
        this.headerListener = new DialogBuilder(1, 6, this);
        this.nextClickListener = new ClickBinding(this, 2);
        // Leaves bit 16 set so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        StateFlow stateFlow;
        switch (localFieldId) {
            default:
                return false;
            case 2:
                stateFlow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 1:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 0:
                stateFlow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
    }

    // Dirty bits: 1 = loading, 2 = nextEnabled, 4 = teamName, 8 = viewModel, 16 = initial bind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a flow change that arrives while this pass
        // runs sets its bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayrollCompanyCreateContract.ViewModel model = this.viewModel;
        String lengthText = null;
        String teamNameString = null;
        Boolean isLoading = null;
        boolean notLoading = false;
        boolean nextEnabledBool = false;
        if ((0x1fL & dirtyFlags) != 0) {
            // Mask 0x19 is loading (1), view model (8) and initial (16). For example, a view-model
            // swap (8) re-reads all three flows, while a team-name change (4) passes only the 0x1c
            // test.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableStateFlow<Boolean> loading = model != null ? model.getLoading() : null;
                // Moves observer slot 0 to whichever loading flow the current model returns.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                isLoading = loading != null ? loading.getValue() : null;
                // A null loading value unboxes to false, so notLoading is then true and the submit
                // button stays visible.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<Boolean> nextEnabled = model != null ? model.getNextEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabled);
                nextEnabledBool = androidx.databinding.ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableStateFlow<String> teamName = model != null ? model.getTeamName() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, teamName);
                teamNameString = teamName != null ? teamName.getValue() : null;
                // A null team name counts as length 0, while "Acme" gives 4, which is formatted
                // into the team_name_length string shown in the title view.
                int len = teamNameString != null ? teamNameString.length() : 0;
                lengthText = this.titleView.getResources().getString(R.string.team_name_length, len);
            }
        }
        if ((0x1cL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, lengthText);
            AppUtils.setTextOrEmpty(this.nameInput, teamNameString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners go on only during an initial or full rebind. The callbacks read
            // this.viewModel at click time, so a view-model change needs no re-attachment.
            this.headerView.setOnActionClickListener(this.headerListener);
            AppUtils.setAttrChangeListener(this.nameInput, this.teamNameWatcher);
            this.submitButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress bar and submit button get opposite visibility from the same loading
            // value.
            NavigationHelper.setVisible(this.progressBar, isLoading);
            NavigationHelper.setVisible(this.submitButton, notLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setEnabled(nextEnabledBool);
        }
    }

    @Override
    public final void _internalCallbackOnAction(int clid) {
        PayrollCompanyCreateContract.ViewModel model = this.viewModel;
        if (model != null) {
            model.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int clid, View view) {
        PayrollCompanyCreateContract.ViewModel model = this.viewModel;
        if (model != null) {
            model.clickNext();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23, the view model, is accepted; other ids return false and change
        // nothing.
        if (23 == variableId) {
            PayrollCompanyCreateContract.ViewModel viewModel = (PayrollCompanyCreateContract.ViewModel) variable;
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(23);
            // Bit 8 is inside every flow mask in executeBindings, so the next pass re-reads all
            // three flows from the new model.
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 16, means a binding pass is still owed.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone is inside every mask, so the next pass redoes
            // every view and listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
