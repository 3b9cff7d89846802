/*
 * Binds the transaction delete screen to a list adapter and a TransactionDeleteContract.ViewModel.
 * executeBindings registers the view model's details and nextEnabled flows in local slots 0 and 1,
 * so changes reach onFieldChange and mark dirty bits. It then toggles the scroll view's visibility
 * on whether details has a value, enables the approve view from nextEnabled and sets the adapter
 * on the recycler view. The approve click and the header back action call clickApprove and
 * clickBack on whichever view model is set when the event fires.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class TransactionDeleteBinding2 extends TransactionDeleteBinding implements OnClickListener$Listener, HeaderAction$Listener {
    public final ClickBinding approveListener;
    public final DialogBuilder headerListener;
    /**
     * Bits are 0x1 details, 0x2 nextEnabled, 0x4 adapter, 0x8 view model and 0x10 full rebind;
     * invalidateAll sets 0x10 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public TransactionDeleteBinding2(View root) {
        this(root, mapBindings(null, root, 5, null, null));
    }

    private TransactionDeleteBinding2(View root, Object[] bindings) {
        // Slot 4 is passed as the title view, which also serves as the approve button; the base
        // class's last view argument is null.
        super(root,
                (RecyclerView) bindings[3],
                (HeaderView) bindings[1],
                (MaterialTextView) bindings[4],
                null);
        titleView.setTag(null);
        recyclerView.setTag(null);
        headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        scrollView = (NestedScrollView) bindings[2];
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        approveListener = new ClickBinding(this, 2);
        headerListener = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        TransactionDeleteContract.ViewModel vm = viewModel;
        if (vm != null) {
            vm.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because the approve view is the only click source. A null view
        // model makes the click a no-op.
        TransactionDeleteContract.ViewModel vm = viewModel;
        if (vm != null) {
            vm.clickApprove();
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = 0;
        synchronized (this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseItemAdapter adapterValue = item;
        TransactionDeleteContract.ViewModel vm = viewModel;
        // Mask 0x1b covers details, nextEnabled, view model and full rebind. An adapter-only
        // change (0x4) skips the flow reads.
        long dataFlags = (bindingFlags & 0x1bL);
        boolean detailsNotNull = false;
        boolean nextEnabledValue = false;
        if (dataFlags != 0) {
            if ((bindingFlags & 0x19L) != 0) {
                StateFlow<List<Object>> details = vm != null ? vm.getDetails() : null;
                // Registers the flow so its changes mark this binding dirty
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, details);
                // Only the list's nullness matters: an empty list still counts as present and
                // shows the scroll view.
                detailsNotNull = (details != null ? (List<Object>) details.getValue() : null) != null;
            }
            if ((bindingFlags & 0x1aL) != 0) {
                StateFlow<Boolean> nextEnabled = vm != null ? vm.getNextEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabled);
                // safeUnbox maps a missing flow or a null value to false, which keeps approve
                // disabled until nextEnabled is true.
                nextEnabledValue = safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
            }
        }
        if ((bindingFlags & 0x1aL) != 0) {
            titleView.setEnabled(nextEnabledValue);
        }
        // These listeners are attached only on a full rebind; they resolve the view model when
        // fired.
        if ((bindingFlags & 0x10L) != 0) {
            titleView.setOnClickListener(approveListener);
            headerView.setOnBackClickListener(headerListener);
        }
        if ((bindingFlags & 0x14L) != 0) {
            // The adapter is set on its own change or on a full rebind, and a null adapter is
            // passed to the recycler view as is.
            recyclerView.setAdapter(adapterValue);
        }
        if ((bindingFlags & 0x19L) != 0) {
            NavigationHelper.setVisible(scrollView, detailsNotNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int resId, Object targetObject, int branch) {
        boolean result = false;
        // resId matches the slots used at registration. Returning true asks for a rebind; unknown
        // slots return false.
        switch (resId) {
            case 0: {
                result = onChangeViewModelDetails((StateFlow) targetObject, branch);
                break;
            }
            case 1: {
                result = onChangeViewModelNextEnabled((StateFlow) targetObject, branch);
                break;
            }
        }
        return result;
    }

    private boolean onChangeViewModelDetails(StateFlow ViewModelDetails, int fieldId) {
        // Field ID 0 signals a new flow value. Details raises 0x1 here, and nextEnabled raises 0x2
        // below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextEnabled(StateFlow ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID 2 stores the adapter and raises 0x4; ID 23 stores the view model and raises 0x8.
        // Other IDs return false and change nothing.
        if (2 == variableId) {
            item = (BaseItemAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (23 == variableId) {
            viewModel = (TransactionDeleteContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
