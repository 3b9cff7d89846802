/*
 * Binds the network balance dialog layout. setVariable and onFieldChange only set bits in
 * dirtyFlags and ask for a rebind. executeBindings then takes those bits and, when they match,
 * re-subscribes to the view model's items flow, passes whether the list holds exactly one item to
 * the progress visibility helper, and attaches the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import adapters.BaseItemAdapter;
import app.platform.NavigationHelper;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract;

import kotlinx.coroutines.flow.StateFlow;

public final class NetworkBalanceBinding extends NetworkDialogBinding {

    /**
     * Gives the untagged title view slot 3 in the array that mapBindings fills; tagged views take
     * slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
    }

    public final ProgressBar progressBar;

    // Bits: 1 = items changed, 2 = adapter, 4 = view model, 8 = full rebind
    public long dirtyFlags = -1L;

    public NetworkBalanceBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private NetworkBalanceBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2], null);
        ((NestedScrollView) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because bit 8 is in every mask
                // executeBindings checks.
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
        // Only variable ids 2 and 23 are accepted; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            this.presenter = (BaseItemAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            this.viewModel = (NetworkDialogContract.ViewModel) variable;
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
            case 0 :
                return onChangeViewModelItems((StateFlow<java.util.List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(StateFlow<java.util.List<Object>> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateFlow<java.util.List<Object>> viewModelItems = null;
        BaseItemAdapter presenter = this.presenter;
        NetworkDialogContract.ViewModel viewModel = this.viewModel;
        boolean viewModelItemsSizeInt1 = false;
        long dirtyFlagsItemAdapter = dirtyFlags & 0xaL;
        // 0xa matches the adapter or a full rebind, and 0xd matches items, view model or a full
        // rebind. After setVariable(23, vm) the flags are 0x4: 0x4 & 0xd = 4 runs the items path,
        // while 0x4 & 0xa = 0 leaves the adapter alone.
        long dirtyFlagsViewModel = dirtyFlags & 0xdL;
        if (dirtyFlagsViewModel != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
            }
            // Points local field 0 at the current items flow, or at null when no view model is
            // set, so later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItems);
            if (viewModelItems != null) {
                java.util.List itemsValue = viewModelItems.getValue();
                // A one-element list gives true; a null, empty or longer list gives false.
                if (itemsValue == null || itemsValue.size() != 1) {
                    viewModelItemsSizeInt1 = false;
                }
                else {
                    viewModelItemsSizeInt1 = true;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            NavigationHelper.setProgressVisible(this.progressBar, viewModelItemsSizeInt1);
        }
        if (dirtyFlagsItemAdapter != 0) {
            this.recyclerView.setAdapter(presenter);
        }
    }

}
