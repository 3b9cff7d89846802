/*
 * Binds the pay account details screen to a PayAccountContract.ViewModel and a
 * StateFlowItemAdapter. setVariable stores either one and two StateFlow observers report through
 * onFieldChange; each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and touches only the views whose
 * inputs changed. Bit 0x1 tracks the loading flow, 0x2 the adapter's enabled flow, 0x4 a new
 * adapter, 0x8 a new view model and 0x10 a full invalidation, which alone installs the listeners.
 * Callbacks return through the three _internalCallback methods to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.StateFlowItemAdapter;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

public final class PayAccountBinding extends PayAccountDetailsBindingBase implements OnRefreshListener$Listener, OnClickListener$Listener, HeaderAction$Listener  {

    /**
     * callback6 and callback7 are built with 1 and 2, the cases in _internalCallbackOnAction that
     * call clickSettings and clickBack; mCallback8 becomes the refresh listener.
     */
    public final DialogBuilder callback6;
    public final DialogBuilder callback7;
    public final ClickBinding mCallback4;
    public final DialogBuilder mCallback8;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar mboundView5;

    public long mDirtyFlags = -1L;

    public PayAccountBinding(View root) {
        // Six slots, 0 to 5, and every one holds a bound view; no view is mapped by id alone.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null));
    }
    private PayAccountBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 go to the base class as the recycler, the header and the action button.
        super(root, (RecyclerView) bindings[3]
            , (HeaderView) bindings[1]
            , (MaterialButton) bindings[4], bindingComponent);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback8 = new DialogBuilder(3, 8, this);
        mCallback4 = new ClickBinding(this, 4);
        callback6 = new DialogBuilder(1, 6, this);
        callback7 = new DialogBuilder(2, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, because 0x16, 0x19, 0x14 and
                // 0x10 all contain it.
                mDirtyFlags = 16;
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
        // Id 2 stores the adapter (0x4), which re-reads its enabled flow and sets the recycler
        // adapter again. Id 23 stores the view model (0x8), which re-reads the loading flow. Other
        // ids return false.
        if (2 == variableId) {
            this.itemHelper = (StateFlowItemAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            this.viewModel = (PayAccountContract.ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 8;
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
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading flow and 1 is the enabled flow; any other field id
                // returns false and schedules nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving during the pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlowItemAdapter itemHelper = this.itemHelper;
        Boolean itemHelperEnabledFlowGetValue = null;
        MutableStateFlow itemHelperEnabledFlow = null;
        PayAccountContract.ViewModel viewModel = this.viewModel;
        StateFlow<Boolean> viewModelLoadingPayData = null;
        boolean viewModelLoadingPayDataGetValueBooleanTrue = false;
        Boolean viewModelLoadingPayDataGetValue = null;

        // 0x16 combines 0x10, 0x4 and 0x2: a full invalidation, a new adapter or an enabled-flow
        // emission.
        if ((dirtyFlags & 0x16L) != 0) {
                if (itemHelper != null) {
                    // read itemHelper.enabledFlow
                    itemHelperEnabledFlow = itemHelper.enabledFlow;
                }
                // Observes the adapter's flow as local field 1; a null adapter leaves the flow
                // null and removes the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHelperEnabledFlow);
                if (itemHelperEnabledFlow != null) {
                    // read itemHelper.enabledFlow.getValue()
                    itemHelperEnabledFlowGetValue = (Boolean) itemHelperEnabledFlow.getValue();
                }
        }
        // 0x19 combines 0x10, 0x8 and 0x1.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingPayData
                    viewModelLoadingPayData = viewModel.getLoadingPayData();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingPayData);
                if (viewModelLoadingPayData != null) {
                    // read viewModel.loadingPayData.getValue()
                    viewModelLoadingPayDataGetValue = viewModelLoadingPayData.getValue();
                }
                // A null view model, flow or value unboxes to false, which turns the refresh
                // spinner off.
                viewModelLoadingPayDataGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingPayDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerView.setOnActionClickListener(this.callback6);
            this.headerView.setOnBackClickListener(this.callback7);
            this.swipeRefresh.setOnRefreshListener(mCallback8);
            this.actionButton.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingPayDataGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Receives the boxed value, which is still null when the adapter or its flow is null.
            NavigationHelper.setVisible(this.mboundView5, itemHelperEnabledFlowGetValue);
        }
        // 0x14 combines 0x10 and 0x4, so an enabled-flow emission (0x2) updates the progress bar
        // without setting the adapter again.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(itemHelper);
        }
    }

    /**
     * The source id is ignored: any refresh calls update if a view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        PayAccountContract.ViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.update();
        }
    }

    /**
     * Any click source calls clickCreateOrder; mCallback4 on the action button is the only one
     * wired here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        PayAccountContract.ViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickCreateOrder();
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId ) {
        // An unknown source id, or a missing view model, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                PayAccountContract.ViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                PayAccountContract.ViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
        }
    }
}
