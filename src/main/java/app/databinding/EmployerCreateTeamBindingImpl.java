/*
 * Binds the create-team ViewModel, an item decoration and a team adapter to a header, a
 * RecyclerView and a button, and forwards header-back and button clicks to the ViewModel. Each of
 * the three variables sets its own dirty bit in setVariable. The ViewModel's network StateFlow is
 * observed as local field 0, so its emissions set another bit. executeBindings takes and clears
 * those bits and updates only the matching views, and the button is enabled exactly when the
 * network flow holds a non-null value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.payroll.onboarding.CreateTeamOnboardingDiffCallback;
import app.scan.ScanUtils;

import com.veltero.wallet.app.R;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;

import kotlinx.coroutines.flow.StateFlow;

public final class EmployerCreateTeamBindingImpl extends EmployerCreateTeamBinding implements com.veltero.app.generated.callback.HeaderAction$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * Slots 4 and 5 of the mapBindings array are located by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.description, 5);
    }
    /**
     * Dirty bits are 0x1 network flow, 0x2 decoration, 0x4 adapter, 0x8 ViewModel and 0x10 full
     * rebind. The value starts at -1 and is set to 0x10 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the ItemDecoration given through variable id 3. executeBindings passes it to
     * ScanUtils.setItemDecoration when bit 0x2 is set.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration mLayoutManager;
    /**
     * Adapter given through variable id 2, set on the RecyclerView when bit 0x4 is set.
     */
    public app.payroll.onboarding.CreateTeamOnboardingDiffCallback mTeamAdapter;
    // listeners
    public final DialogBuilder mCallback2;
    public final ClickBinding mCallback1;

    public EmployerCreateTeamBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    /**
     * Passes slots 2, 1 and 3 as the RecyclerView, header and button, and null for the base's last
     * view. It then clears the tags on those views and on the root layout.
     */
    private EmployerCreateTeamBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.veltero.app.ui.views.HeaderView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , null
            );
        this.headerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // listeners
        mCallback2 = new DialogBuilder(1, 6, this);
        mCallback1 = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each accepted id stores its variable and sets one bit. The ViewModel bit 0x8 also
        // triggers the network read, while a decoration or adapter change touches only the
        // RecyclerView.
        if (23 == variableId) {
            mViewModel = (com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else if (3 == variableId) {
            mLayoutManager = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (2 == variableId) {
            mTeamAdapter = (CreateTeamOnboardingDiffCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local field 0, the network flow, is observed; any other id returns false without
     * marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelNetwork((StateFlow<BalanceNetworkEntity>) object, fieldId);
    }
    private boolean onChangeViewModelNetwork(StateFlow<BalanceNetworkEntity> ViewModelNetwork, int fieldId) {
        if (fieldId == com.veltero.wallet.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManager = mLayoutManager;
        CreateTeamOnboardingDiffCallback teamAdapter = mTeamAdapter;
        com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract.ViewModel ViewModel = mViewModel;
        StateFlow<BalanceNetworkEntity> ViewModelNetwork = null;
        boolean viewModelNetworkNotNull = false;

        // Mask 0x19 covers a network emission, a new ViewModel or a full rebind. Example: the
        // network flow emits a non-null entity, so the bits are 0x1. The flow is re-registered,
        // viewModelNetworkNotNull becomes true and the button is enabled, while the decoration and
        // adapter blocks (0x12, 0x14) are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewModel != null) {
                ViewModelNetwork = ViewModel.getNetwork();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelNetwork);
            // A null ViewModel, a null flow and a null value all give false, so the button stays
            // disabled until a network is present.
            viewModelNetworkNotNull = (ViewModelNetwork != null ? ViewModelNetwork.getValue() : null) != null;
        }

        // Attached only on a full rebind. The callbacks read mViewModel at click time, so they
        // still reach a ViewModel set later.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerView.setOnBackClickListener(this.mCallback2);
            this.button.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.button.setEnabled(viewModelNetworkNotNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ScanUtils.setItemDecoration(this.recyclerView, layoutManager);
        }
        // setAdapter runs with whatever mTeamAdapter holds, including null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(teamAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract.ViewModel ViewModel = mViewModel;



        // A header back click calls clickBack. sourceId is not checked, and nothing happens
        // without a ViewModel.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract.ViewModel ViewModel = mViewModel;



        // A button click calls clickNext under the same null check.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.clickNext();
        }
    }
}
