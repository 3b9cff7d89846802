/*
 * Binds the approve-limit ViewModel to an amount view, a tab layout, a header view and an action
 * button, and sends user input from them back to the ViewModel. setVariable stores the ViewModel
 * and sets a dirty bit. Each of the four StateFlows it exposes is registered under its own local
 * field id, and onFieldChange turns an emission from one of them into a further dirty bit.
 * requestRebind later runs executeBindings, which takes and clears the bits in one locked step,
 * then re-reads only the flows and updates only the views whose bits are set. Header, tab and
 * button events land in the _internalCallback methods, which do nothing while no ViewModel is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import amount.AmountBindingAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData;
import com.veltero.wallet.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ApproveLimitBindingImpl extends ApproveLimitBinding implements com.veltero.app.generated.callback.HeaderAction$Listener, com.veltero.app.generated.callback.OnTabItemSelect$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * Maps layout ids to slots in the array filled by mapBindings, so slots 5 to 7 are found by id
     * rather than by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disallow, 5);
        sViewsWithIds.put(R.id.allowAll, 6);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.custom, 7);
    }
    /**
     * Created once in the constructor and handed to the amount view only on a full rebind (bit
     * 0x20) in executeBindings.
     */
    public final ApproveLimitAmountListener selectionHelper;
    /**
     * Dirty bits are 0x1 nextEnabled, 0x2 amount, 0x4 data, 0x8 selectedType, 0x10 ViewModel
     * replaced and 0x20 full rebind. The value starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x20. That bit alone still passes every mask in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final DialogBuilder mCallback5;
    /**
     * These callbacks are built once in the constructor and attached to views only when bit 0x20
     * is set, so later rebinds reuse the same instances.
     */
    public final DialogBuilder mCallback3;
    public final DialogBuilder mCallback4;
    public final ClickBinding mCallback6;

    /**
     * mapBindings walks root and collects 8 views into an array, using the layout's binding tags
     * and, for views located only by id, sViewsWithIds. The array then goes to the private
     * constructor.
     */
    public ApproveLimitBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 become the base class's header, tab, amount and button fields. Their tags and
     * the root layout's tag are cleared once the lookup is done.
     */
    private ApproveLimitBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.veltero.app.ui.views.AmountView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.veltero.app.ui.views.HeaderView) bindings[1]
            );
        this.amountView.setTag(null);
        this.tabLayout.setTag(null);
        this.actionButton.setTag(null);
        this.headerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the data binding library
        // can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        selectionHelper = new ApproveLimitAmountListener(this);
        mCallback5 = new DialogBuilder(1, 6, this);
        mCallback3 = new DialogBuilder(3, 9, this);
        mCallback4 = new DialogBuilder(2, 6, this);
        mCallback6 = new ClickBinding(this, 4);
        // Must run after the callbacks exist: it marks everything dirty and schedules the first
        // executeBindings, which is what attaches those callbacks.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x20. Because every mask in executeBindings includes
     * 0x20, the next pass rebinds all views and re-registers all four flows.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only one variable id is accepted. It replaces the ViewModel and sets bit 0x10, which appears
     * in every read mask, so all four flows are re-read from the new instance. Any other id
     * returns false to tell the caller nothing was applied.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            mViewModel = (com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a registered flow emits. localFieldId is the id given to
     * updateStateFlowRegistration in executeBindings: 0 nextEnabled, 1 amount, 2 data, 3
     * selectedType. A true return means a bit was set and a rebind is wanted; unknown ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelNextEnabled((StateFlow<java.lang.Boolean>) object, fieldId);
        case 1:
            return onChangeViewModelAmount((MutableStateFlow<java.lang.String>) object, fieldId);
        case 2:
            return onChangeViewModelData((StateFlow<ApproveLimitData>) object, fieldId);
        case 3:
            return onChangeViewModelSelectedType((StateFlow<java.lang.Integer>) object, fieldId);
        default:
            return false;
        }
    }
    /**
     * Reacts only to BR._all: any other fieldId leaves the bits unchanged and returns false. The
     * three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelNextEnabled(StateFlow<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == com.veltero.wallet.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableStateFlow<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == com.veltero.wallet.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(StateFlow<ApproveLimitData> ViewModelData, int fieldId) {
        if (fieldId == com.veltero.wallet.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedType(StateFlow<java.lang.Integer> ViewModelSelectedType, int fieldId) {
        if (fieldId == com.veltero.wallet.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view-update block uses exactly the same mask as the read block that feeds it. Values
     * for views that will not be touched are therefore never computed, and their locals stay null
     * or false.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change recorded while this method
        // runs sets a fresh bit and causes another pass, rather than being lost. Example: the
        // amount flow emits, so the bits are 0x2. Masks 0x3f and 0x32 match, so only the amount
        // flow is re-registered and its value is pushed into amountView. Masks 0x31, 0x34, 0x38
        // and 0x20 miss, so the button, token, tab and listeners keep their state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract.ViewModel ViewModel = mViewModel;
        MutableStateFlow<java.lang.String> viewModelAmount = null;
        BalanceTokenEntity viewModelDataApproveToken = null;
        StateFlow<java.lang.Boolean> viewModelNextEnabled = null;
        java.lang.Integer viewModelSelectedTypeValue = null;
        java.lang.String viewModelAmountValue = null;
        StateFlow<ApproveLimitData> viewModelData = null;
        ApproveLimitData viewModelDataValue = null;
        StateFlow<java.lang.Integer> viewModelSelectedType = null;
        boolean viewModelNextEnabledJavaLangObjectNullSafeUnboxLineERROR_UNBOXINGViewModelNextEnabledValue = false;
        java.lang.Boolean viewModelNextEnabledValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.getNextEnabled()
                    viewModelNextEnabled = ViewModel.getNextEnabled();
                }
                // Re-registers field 0 on the current flow. This moves observation to a new
                // ViewModel's flow, or drops it when the ViewModel or the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNextEnabled);

                if (viewModelNextEnabled != null) {
                    // read viewModel.nextEnabled.getValue()
                    viewModelNextEnabledValue = viewModelNextEnabled.getValue();
                }

                // safeUnbox turns a null value into false, whether it comes from a missing
                // ViewModel, a missing flow or an unset value. The button is then disabled instead
                // of the unboxing throwing.
                viewModelNextEnabledJavaLangObjectNullSafeUnboxLineERROR_UNBOXINGViewModelNextEnabledValue = ViewDataBinding.safeUnbox(viewModelNextEnabledValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.getAmount()
                    viewModelAmount = ViewModel.getAmount();
                }
                // Same registration step for field 1. A null amount value is still passed to
                // setAmount below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.getData()
                    viewModelData = ViewModel.getData();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // With no data value the token stays null, and setToken below is still called with
                // null.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().getApproveToken()
                    viewModelDataApproveToken = viewModelDataValue.getApproveToken();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.getSelectedType()
                    viewModelSelectedType = ViewModel.getSelectedType();
                }
                // Field 3 re-registration; the selected value may stay null and is handed to
                // selectTab as is.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedType);


                if (viewModelSelectedType != null) {
                    // read viewModel.selectedType.getValue()
                    viewModelSelectedTypeValue = viewModelSelectedType.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            AmountBindingAdapter.setAmount(this.amountView, viewModelAmountValue);
        }
        // Runs after construction only when invalidateAll is called again. A ViewModel swap does
        // not need to reattach anything, because the callbacks read mViewModel at the moment they
        // fire.
        if ((dirtyFlags & 0x20L) != 0) {
            AmountBindingAdapter.setAmountListener(this.amountView, selectionHelper);
            io.grpc.netty.AppUtils.setOnTabSelectedListener(this.mCallback3, tabLayout);
            this.actionButton.setOnClickListener(this.mCallback6);
            this.headerView.setOnActionClickListener(this.mCallback5);
            this.headerView.setOnBackClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.amountView.setToken(viewModelDataApproveToken);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            io.grpc.netty.AppUtils.selectTab(tabLayout, viewModelSelectedTypeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.actionButton.setEnabled(viewModelNextEnabledJavaLangObjectNullSafeUnboxLineERROR_UNBOXINGViewModelNextEnabledValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // localize variables for thread safety
        // sourceId
        int callbackSourceId = sourceId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract.ViewModel ViewModel = mViewModel;



        // Source 1 calls clickInfo and source 2 calls clickBack. Other ids, or a null ViewModel,
        // do nothing.
        switch(callbackSourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clickInfo()
                    ViewModel.clickInfo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clickBack()
                    ViewModel.clickBack();
                }
                break;
            }
        }
    }
    /**
     * Forwards the selected tab value callbackArg_1 to setSelectedType. sourceId is not checked,
     * and nothing happens without a ViewModel.
     */
    @Override
    public final void _internalCallbackOnItemSelect(int sourceId , int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract.ViewModel ViewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.setSelectedType(callbackArg_1)
            ViewModel.setSelectedType(callbackArg_1);
        }
    }
    /**
     * An action button click calls clickNext. Both sourceId and the clicked view are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract.ViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.clickNext();
        }
    }
}
